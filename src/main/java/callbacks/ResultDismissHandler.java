package callbacks;

import android.os.Bundle;

import com.pritatia.appm.ui.camera.result.CameraResultFragment;

import collect.proto.FragmentNavigation;

/**
 * Pops the result screen whenever a bundle arrives. The bundle's content is ignored apart from a
 * null check.
 */
public final class ResultDismissHandler extends hg.l_2 implements gg.l_2 {
    public final CameraResultFragment fragment;

    public ResultDismissHandler(CameraResultFragment cameraResultFragment) {
        super(1);
        this.fragment = cameraResultFragment;
    }

    @Override
    public final Object h(Object obj) {
        hg.k_2.f((Bundle) obj, "it");
        CameraResultFragment fragment = this.fragment;
        fragment.getClass();
        FragmentNavigation.findNavController(fragment).p();
        return vf.j_2.a;
    }
}
