package callbacks;

import android.os.Bundle;
import android.view.View;

import binding.ResultLayoutBinding;

import com.pritatia.appm.ui.camera.result.CameraResultFragment;

import common.BaseBindingFragment;

/**
 * Panels are hidden when is_visible is true and shown when it is false. A missing key reads as
 * false, so the panels show.
 */
public final class ResultVisibilityHandler extends hg.l_2 implements gg.l_2 {
    public final CameraResultFragment fragment;

    public ResultVisibilityHandler(CameraResultFragment cameraResultFragment) {
        super(1);
        this.fragment = cameraResultFragment;
    }

    @Override
    public final Object h(Object obj) {
        Bundle bundle = (Bundle) obj;
        hg.k_2.f(bundle, "args");
        boolean isVisible = bundle.getBoolean("is_visible");
        BaseBindingFragment fragment = this.fragment;
        View panel;
        int visibility;
        if (isVisible) {
            panel = ((ResultLayoutBinding) fragment.getBinding()).primaryPanel;
            // 8 is View.GONE and 0 is View.VISIBLE.
            visibility = 8;
        } else {
            panel = ((ResultLayoutBinding) fragment.getBinding()).primaryPanel;
            visibility = 0;
        }
        panel.setVisibility(visibility);
        ((ResultLayoutBinding) fragment.getBinding()).secondaryPanel.setVisibility(visibility);
        return vf.j_2.a;
    }
}
