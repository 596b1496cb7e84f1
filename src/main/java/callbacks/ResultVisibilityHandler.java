/*
 * Callback bound to a CameraResultFragment that reads is_visible from an incoming Bundle and
 * applies one shared visibility to both primaryPanel and secondaryPanel of the
 * ResultLayoutBinding.
 */
package callbacks;

import android.os.Bundle;
import android.view.View;

import binding.ResultLayoutBinding;

import com.pritatia.appm.ui.camera.result.CameraResultFragment;

import app.ui.common.BaseBindingFragment;

public final class ResultVisibilityHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CameraResultFragment fragment;

    public ResultVisibilityHandler(CameraResultFragment cameraResultFragment) {
        super(1);
        this.fragment = cameraResultFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "args");
        boolean isVisible = bundle.getBoolean("is_visible");
        BaseBindingFragment fragment = this.fragment;
        View panel;
        int visibility;
        // When is_visible is true, both panels are hidden with View.GONE (8). When it is false or
        // missing, since getBoolean defaults to false, both are shown with View.VISIBLE (0).
        if (isVisible) {
            panel = ((ResultLayoutBinding) fragment.getBinding()).primaryPanel;
            visibility = 8;
        } else {
            panel = ((ResultLayoutBinding) fragment.getBinding()).primaryPanel;
            visibility = 0;
        }
        panel.setVisibility(visibility);
        ((ResultLayoutBinding) fragment.getBinding()).secondaryPanel.setVisibility(visibility);
        return kotlin.Unit.INSTANCE;
    }
}
