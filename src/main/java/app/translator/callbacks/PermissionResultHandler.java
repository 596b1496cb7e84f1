/*
 * Acts on a permission result bundle. When "allow" is set, it launches the system RECORD_AUDIO
 * request if "show_permission_dialog" is also set, and otherwise opens the app's settings page. A
 * missing or false "allow" does nothing.
 */
package app.translator.callbacks;

import android.os.Bundle;

import app.ui.util.FragmentKt;
import com.pritatia.appm.ui.translator.TranslatorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PermissionResultHandler extends FunctionReferenceImpl implements Function1 {
    public PermissionResultHandler(Object fragment) {
        super(1, fragment, TranslatorFragment.class, "handleAllowPermissionResult", "handleAllowPermissionResult(Landroid/os/Bundle;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Bundle p0 = (Bundle) obj;
        TranslatorFragment tf = (TranslatorFragment) this.receiver;
        if (p0.getBoolean("allow")) {
            if (p0.getBoolean("show_permission_dialog")) {
                // ask the system only once per fragment instance
                if (!tf.permissionRequested) {
                    // Set before launching, so a repeated result during the system prompt cannot
                    // launch a second request.
                    tf.permissionRequested = true;
                    tf.recordAudioPermissionLauncher.launch("android.permission.RECORD_AUDIO");
                }
            } else {
                FragmentKt.openAppSettings(tf);
            }
        }
        return Unit.INSTANCE;
    }
}
