/*
 * Adapts the camera fragment's allow-permission result handler into a one-argument function that
 * reacts to the Bundle a permission dialog hands back.
 */
package app.camera.coroutine;

import android.os.Bundle;

import com.pritatia.appm.ui.camera.CameraFragment;

import app.ui.util.FragmentKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AllowPermissionResultReference extends FunctionReference implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        CameraFragment cameraFragment = (CameraFragment) this.receiver;
        int defaultIndex = CameraFragment.DEFAULT_INDEX;
        // Nothing happens unless allow is true; then show_permission_dialog picks between asking
        // the system again and sending the user to app settings.
        if (bundle.getBoolean("allow")) {
            if (bundle.getBoolean("show_permission_dialog")) {
                cameraFragment.cameraPermissionLauncher.launch("android.permission.CAMERA");
            } else {
                // The flag is set before settings are opened, recording on the fragment that this
                // path was taken.
                cameraFragment.settingsRequested = true;
                FragmentKt.openAppSettings(cameraFragment);
            }
        }
        return Unit.INSTANCE;
    }

    public AllowPermissionResultReference(Object obj) {
        super(1, obj, CameraFragment.class, "handleAllowPermissionResult", "handleAllowPermissionResult(Landroid/os/Bundle;)V", 0);
    }
}
