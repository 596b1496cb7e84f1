/*
 * Callback bound to a CameraResultFragment that pops the fragment's NavController back stack
 * whenever a Bundle arrives. The Bundle is only checked for null and its contents are not read.
 */
package callbacks;

import android.os.Bundle;

import com.pritatia.appm.ui.camera.result.CameraResultFragment;

import collect.proto.FragmentNavigation;

public final class ResultDismissHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CameraResultFragment fragment;

    public ResultDismissHandler(CameraResultFragment cameraResultFragment) {
        super(1);
        this.fragment = cameraResultFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Bundle) obj, "it");
        CameraResultFragment fragment = this.fragment;
        // Calling getClass() dereferences the fragment, so a null fragment throws before
        // navigation is attempted.
        fragment.getClass();
        FragmentNavigation.findNavController(fragment).popBackStack();
        return kotlin.Unit.INSTANCE;
    }
}
