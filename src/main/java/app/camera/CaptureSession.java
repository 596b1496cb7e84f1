/*
 * Declares the lifecycle contract for a capture session, including its result and error reporting.
 */
package app.camera;

public interface CaptureSession {
    int getSessionId();

    void open();

    void close();

    SessionResult getResult();

    void release();

    int getErrorCode();

    void reset();
}
