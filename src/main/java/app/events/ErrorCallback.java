/*
 * Callback that receives an Exception through onError.
 */
package app.events;

public interface ErrorCallback {
    void onError(Exception exc);
}
