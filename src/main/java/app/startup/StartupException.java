/*
 * An unchecked exception for startup initialization failures, with constructors for a message, a
 * cause, both, or a fixed default message.
 */
package app.startup;

public class StartupException extends RuntimeException {
    public StartupException(String str) {
        super(str);
    }

    public StartupException(Throwable th) {
        super(th);
    }

    public StartupException() {
        super("Failed to bind to the service.");
    }

    public StartupException(String str, Throwable th) {
        super(str, th);
    }
}
