/*
 * Function1 for the audio permission dialog's result. With "allow" true, it calls
 * requestRecordPermission when "show_permission_dialog" is true and otherwise opens the app's
 * settings page. With "allow" false or missing, it does nothing.
 */
package communication;

import android.os.Bundle;

import app.ui.util.FragmentKt;
import com.pritatia.appm.ui.communication.CommunicationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RequestAudioPermissionFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        Bundle p02 = (Bundle) p0;
        Intrinsics.checkNotNullParameter(p02, "p0");
        CommunicationFragment fragment = (CommunicationFragment) this.receiver;
        int i = CommunicationFragment.UNUSED_REQUEST_CODE;

        if (p02.getBoolean("allow")) {
            boolean isAllow = p02.getBoolean("show_permission_dialog");
            // A missing "show_permission_dialog" key reads as false and leads to the app settings
            // page.
            if (isAllow) {
                fragment.requestRecordPermission();
            } else {
                FragmentKt.openAppSettings(fragment);
            }
        }
        return Unit.INSTANCE;
    }

    public RequestAudioPermissionFunction(Object o) {
        super(1, o, CommunicationFragment.class, "requestAudioPermission",
                "requestAudioPermission(Landroid/os/Bundle;)V", 0);
    }
}
