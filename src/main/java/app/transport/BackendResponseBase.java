/*
 * Abstract response contract exposing the status and the wait before the next request.
 */
package app.transport;

public abstract class BackendResponseBase {
    public abstract long getNextRequestWaitMillis();

    public abstract int getStatus();
}
