/*
 * Function bound to a languages dialog fragment that hides the fragment's progress bar when
 * invoked, returning Unit.
 */
package languages.dialog;

import android.view.View;

import com.pritatia.appm.ui.main.dialog.LanguagesDialogFragment;

import app.ui.common.BindingDialogFragment;

import app.binding.LanguagesScreenBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class LanguagesHideProgressFunction extends FunctionReference implements Function0 {
    public LanguagesHideProgressFunction(Object obj) {
        // Passes arity 0, the bound fragment as receiver, and the name and signature of
        // hideProgressBar.
        super(0, obj, LanguagesDialogFragment.class, "hideProgressBar", "hideProgressBar()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BindingDialogFragment fragment = (LanguagesDialogFragment) this.receiver;
        int i = LanguagesDialogFragment.requestCode;
        View progressBar = ((LanguagesScreenBinding) fragment.getBinding()).progressBar;
        // Fails with the binding.progressBar message if the binding's view is null.
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        // 8 is View.GONE, so the bar also gives up its layout space.
        progressBar.setVisibility(8);
        return Unit.INSTANCE;
    }
}
