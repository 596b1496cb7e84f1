/*
 * Function reference bound to a CameraResultFragment. It writes each recognized String into the
 * resultText view of the fragment's ResultLayoutBinding and returns Unit.
 */
package callbacks;

import binding.ResultLayoutBinding;

import com.pritatia.appm.ui.camera.result.CameraResultFragment;

import app.ui.common.BaseBindingFragment;

public final class CameraResultTextHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public CameraResultTextHandler(Object obj) {
        super(1, obj, CameraResultFragment.class, "onTextRecognized", "onTextRecognized(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A non-String argument fails at the cast, and a null one fails here before the binding is
        // touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "p0");
        BaseBindingFragment fragment = (CameraResultFragment) this.receiver;
        ((ResultLayoutBinding) fragment.getBinding()).resultText.setText(str);
        return kotlin.Unit.INSTANCE;
    }
}
