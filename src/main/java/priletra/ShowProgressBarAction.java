/*
 * Zero-argument bound function reference that shows the progress bar from the receiver's
 * DictionaryLanguagesBinding.
 */
package priletra;

import android.view.View;

import app.ui.common.BindingDialogFragment;

import com.pritatia.appm.ui.main.dialog.dictionary.PrileTraDialogFragment;

import databinding.DictionaryLanguagesBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ShowProgressBarAction extends FunctionReferenceImpl implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // receiver is the object bound in the constructor and must be a PrileTraDialogFragment, or
        // the cast throws.
        BindingDialogFragment fragment = (PrileTraDialogFragment) this.receiver;
        int i = PrileTraDialogFragment.DEFAULT_POSITION;
        // The binding must be a DictionaryLanguagesBinding, and the view must be created, for
        // progressBar to be read.
        View view = ((DictionaryLanguagesBinding) fragment.getBinding()).progressBar;
        Intrinsics.checkNotNullExpressionValue(view, "binding.progressBar");
        // 0 is View.VISIBLE, undoing the GONE set by HideProgressBarAction.
        view.setVisibility(0);
        return Unit.INSTANCE;
    }

    public ShowProgressBarAction(Object obj) {
        // Arity 0, owner class, method name and JVM signature identify the showProgressBar
        // reference for reflection and equality.
        super(0, obj, PrileTraDialogFragment.class, "showProgressBar", "showProgressBar()V", 0);
    }
}
