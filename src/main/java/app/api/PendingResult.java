/*
 * Empty generic base typed by a Result, with a nested no-argument completion callback.
 */
package app.api;

public abstract class PendingResult<R extends Result> {
    public interface Callback {
        void onComplete();
    }
}
