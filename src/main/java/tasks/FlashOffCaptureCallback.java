/*
 * After a capture completes, submits one request that turns the flash off, built by TorchReset
 * from the session's current repeating settings, while holding the session lock.
 */
package tasks;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import cameracore.CameraLog;
import workaround.TorchReset;

import java.util.Collections;

public final class FlashOffCaptureCallback extends CameraCaptureSession.CaptureCallback { public final CameraSession captureSession;
    public FlashOffCaptureCallback(final CameraSession captureSession) { this.captureSession = captureSession; }
    @Override public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        synchronized (this.captureSession.lock) {
            var sessionSettings = this.captureSession.sessionSettings;
            // Nothing is sent while the session has no settings.
            if (sessionSettings == null) return;
            var repeatingSettings = sessionSettings.repeatingSettings;
            CameraLog.log("CaptureSession", "Submit FLASH_MODE_OFF request");
            CameraSession cameraSession = this.captureSession;
            cameraSession.issueCaptureRequests(Collections.singletonList(TorchReset.createResetRequest(repeatingSettings)));
        }
    }
}
