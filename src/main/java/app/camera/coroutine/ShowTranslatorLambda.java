/*
 * Handles a request from the camera screen to show the translator. With no image it returns to or
 * opens the translator destination, and with an image it clears the image instead.
 */
package app.camera.coroutine;

import android.os.Bundle;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.camera.CameraFragment;

import collect.proto.FragmentNavigation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.navigation.NavController;
import app.ui.util.NavigationKt;

public final class ShowTranslatorLambda extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "it");
        int defaultIndex = CameraFragment.DEFAULT_INDEX;
        CameraFragment cameraFragment = this.fragment;

        if (cameraFragment.getViewModel().imageUri.getValue() == null) {
            NavController controller = FragmentNavigation.findNavController(cameraFragment);
            // popBackStack returns true when nav_translator is already on the stack and was
            // reached; only when it is absent is a new translator action navigated, with header
            // on.
            if (controller.popBackStack(R.id.nav_translator, false)) {
                return Unit.INSTANCE;
            }
            NavigationKt.navigateSafely(controller, (ActionToTranslator) new ActionToTranslator(true));
        } else {
            cameraFragment.getViewModel().setImageUri(null);
        }
        return Unit.INSTANCE;
    }

    public ShowTranslatorLambda(CameraFragment cameraFragment) {
        super(1);
        this.fragment = cameraFragment;
    }

    public final CameraFragment fragment;
}
