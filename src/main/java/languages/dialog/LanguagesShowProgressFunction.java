/*
 * Function bound to a languages dialog fragment that shows the fragment's progress bar when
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

public final class LanguagesShowProgressFunction extends FunctionReference implements Function0 {
    public LanguagesShowProgressFunction(Object obj) {
        // Passes arity 0, the fragment as receiver, and the name and signature of showProgressBar.
        super(0, obj, LanguagesDialogFragment.class, "showProgressBar", "showProgressBar()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BindingDialogFragment fragment = (LanguagesDialogFragment) this.receiver;
        int i = LanguagesDialogFragment.requestCode;
        View progressBar = ((LanguagesScreenBinding) fragment.getBinding()).progressBar;
        // Fails with the binding.progressBar message when the view is null.
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        // 0 is View.VISIBLE; the hide counterpart sets GONE.
        progressBar.setVisibility(0);
        return Unit.INSTANCE;
    }
}
