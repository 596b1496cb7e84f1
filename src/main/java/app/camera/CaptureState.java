/*
 * Read-only view of one capture's metadata: configuration tags, timestamp, focus, exposure,
 * white-balance and flash states, plus the raw camera2 result and a hook for feeding an EXIF
 * builder.
 */
package app.camera;

import android.hardware.camera2.CaptureResult;

public interface CaptureState {
    CaptureTags getCaptureConfig();

    void addListener(exif.ExifRecord.Builder builder);

    long getTimestamp();

    FlashState getFlashState();

    int getAfState();

    AeState getAeState();

    CaptureResult getCaptureResult();

    AwbState getAwbState();
}
