/*
 * Declares the operations a capture session offers: reading and issuing capture requests, reading
 * and setting session settings, opening on a camera device with an opener, and stopping, closing
 * or aborting.
 */
package tasks;

public interface CaptureSessionInterface {

    java.util.List<camerabase.CaptureSettings> getCaptureRequests();
    void issueCaptureRequests(java.util.List<camerabase.CaptureSettings> captureRequests);
    camerabase.SessionSettings getSessionConfig();
    void configure(camerabase.SessionSettings sessionSettings);
    void close();
    void abort();
    listenable.ListenableResult stop();
    listenable.ListenableResult<Void> open(camerabase.SessionSettings sessionSettings, android.hardware.camera2.CameraDevice cameraDevice, SessionOpener opener);
}
