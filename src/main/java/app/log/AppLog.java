package app.log;

import timber.log.Timber;

/**
 * The app's logging facade over Timber. INSTANCE and logger name the same object.
 */
public final class AppLog {
    public static final AppLog INSTANCE = new AppLog();
    /**
     * Same object as INSTANCE, so either name logs through Timber.
     */
    public static final AppLog logger = INSTANCE;

    private AppLog() {
    }

    public void warn(String message) {
        Timber.w(message);
    }

    public void warn(Throwable throwable) {
        Timber.w(throwable);
    }

    public void error(Throwable throwable) {
        Timber.e(throwable);
    }

    /**
     * Exceptions are logged at error level.
     */
    public void logException(Throwable throwable) {
        error(throwable);
    }
}
