/*
 * Adapts the camera fragment's capture-again result handler into a one-argument function over the
 * result Bundle that FragmentClickListener kind 1 posts.
 */
package app.camera.coroutine;

import android.os.Bundle;

import com.pritatia.appm.ui.camera.CameraFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CaptureAgainResultReference extends FunctionReference implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        CameraFragment cameraFragment = (CameraFragment) this.receiver;
        int defaultIndex = CameraFragment.DEFAULT_INDEX;
        // Only a true capture_again flag clears the image URI; a missing key reads as false and
        // leaves the current image in place.
        if (bundle.getBoolean("capture_again")) {
            cameraFragment.getViewModel().setImageUri(null);
        }
        return Unit.INSTANCE;
    }

    public CaptureAgainResultReference(Object obj) {
        super(1, obj, CameraFragment.class, "handleCaptureAgainResult", "handleCaptureAgainResult(Landroid/os/Bundle;)V", 0);
    }
}
