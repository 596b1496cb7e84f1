/*
 * Receives scan-completion callbacks from a MediaScannerConnection and discards both the scanned
 * path and the resulting URI.
 */
package app.camera.coroutine;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.pritatia.appm.ui.camera.CameraFragment;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        int defaultIndex = CameraFragment.DEFAULT_INDEX;
    }

    public MediaScanListener() {}
}
