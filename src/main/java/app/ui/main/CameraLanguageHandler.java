/*
 * Bound function reference to MainFragment.handleCameraLanguageResult that reacts to a
 * camera-language result bundle. When the bundle asks to change the output language, it clicks the
 * target-language card; otherwise it pops the navigation back stack.
 */
package app.ui.main;

import android.os.Bundle;

import com.pritatia.appm.ui.main.MainFragment;

import app.binding.MainBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CameraLanguageHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public CameraLanguageHandler(Object obj) {
        super(1, obj, MainFragment.class, "handleCameraLanguageResult", "handleCameraLanguageResult(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle p0 = (Bundle) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        MainFragment mainFragment = (MainFragment) this.receiver;
        int i = MainFragment.DEFAULT_TAB_INDEX;
        mainFragment.getClass();
        // getBoolean reads a missing key as false, so a bundle without change_output_language pops
        // back.
        if (p0.getBoolean("change_output_language")) {
            ((MainBinding) mainFragment.getBinding()).toLanguageCard.performClick();
        } else {
            mainFragment.getNavController().popBackStack();
        }
        return Unit.INSTANCE;
    }
}
