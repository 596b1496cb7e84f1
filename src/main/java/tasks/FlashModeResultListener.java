/*
 * Watches capture results for a torch controller and resolves its pending completer once a
 * result's request shows a flash mode that matches the requested torch state.
 */
package tasks;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class FlashModeResultListener implements RecordingRightViewHolder.CaptureResultListener {
    public final TorchController owner;
    public FlashModeResultListener(final TorchController owner) { this.owner = owner; }

    @Override
    public boolean onCaptureResult(final TotalCaptureResult totalCaptureResult) {
        if (owner.pendingCompleter != null) {
            final Integer flashMode = totalCaptureResult.getRequest().get(CaptureRequest.FLASH_MODE);
            // Flash mode 2 is CaptureRequest.FLASH_MODE_TORCH; a missing value counts as torch
            // off.
            final boolean shouldEnableTorch = (flashMode != null && flashMode == 2);
            // Flash mode has not been updated yet.
            if (shouldEnableTorch != owner.targetTorchEnabled) return false;
            owner.pendingCompleter.set(null);
            // Clearing the completer after set() makes later results no-ops until a new completer
            // is installed.
            owner.pendingCompleter = null;
        }
        return false;
    }
}
