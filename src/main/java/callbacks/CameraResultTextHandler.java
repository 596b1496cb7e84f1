package callbacks;

import binding.ResultLayoutBinding;

import com.pritatia.appm.ui.camera.result.CameraResultFragment;

import common.BaseBindingFragment;

/**
 * Shows recognized text in the result view. The text must be non-null, and the fragment's binding
 * must be available.
 */
public final class CameraResultTextHandler extends hg.j_2 implements gg.l_2 {
    public CameraResultTextHandler(Object obj) {
        super(1, obj, CameraResultFragment.class, "onTextRecognized", "onTextRecognized(Ljava/lang/String;)V");
    }

    @Override
    public final Object h(Object obj) {
        String str = (String) obj;
        hg.k_2.f(str, "p0");
        BaseBindingFragment fragment = (CameraResultFragment) this.v;
        ((ResultLayoutBinding) fragment.getBinding()).resultText.setText(str);
        return vf.j_2.a;
    }
}
