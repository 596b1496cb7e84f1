/*
 * Function reference to TranslatorFragment.showProgressBar. Invoking it makes the binding's
 * wrapperProgressBarTranslation view visible and returns Unit.
 */
package app.translator.callbacks;

import android.view.View;
import app.binding.TranslatorBinding;
import app.ui.common.BaseBindingFragment;
import com.pritatia.appm.ui.translator.TranslatorFragment;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        // receiver is the object given to the constructor; anything other than a
        // TranslatorFragment fails this cast.
        BaseBindingFragment baseBindingFragment = (TranslatorFragment) this.receiver;
        int i = TranslatorFragment.PERMISSION_REQUEST_ID;
        View view = ((TranslatorBinding) baseBindingFragment.getBinding()).wrapperProgressBarTranslation;
        // Throws with the binding path in the message if the view is null.
        Intrinsics.checkNotNullExpressionValue(view, "binding.wrapperProgressBarTranslation");
        view.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }

    public ProgressBarFunction(Object obj) {
        super(0, obj, TranslatorFragment.class, "showProgressBar", "showProgressBar()V", 0);
    }
}
