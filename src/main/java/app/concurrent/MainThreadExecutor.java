/*
 * Supplies two executors: one posts work to the Android main thread through a Handler, and one
 * runs background work through a SerialExecutor that wraps the ExecutorService passed in.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import work.runtime.SerialExecutor;

public final class MainThreadExecutor implements TaskExecutor {

    public final Executor mainExecutor;
    public final SerialExecutor serialExecutor;
    /**
     * Bound to the main Looper, so posted runnables run on the UI thread whichever thread calls
     * execute.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MainThreadExecutor(ExecutorService executorService) {
        mainExecutor = new Executor() {
            @Override
            public void execute(Runnable command) {
                mainHandler.post(command);
            }
        };
        // Background work runs one task at a time on the given service.
        serialExecutor = new SerialExecutor(executorService);
    }

    @Override
    public final void executeOnBackgroundThread(Runnable runnable) {
        // Background tasks go through the serial wrapper, not straight to the service.
        serialExecutor.execute(runnable);
    }
}
