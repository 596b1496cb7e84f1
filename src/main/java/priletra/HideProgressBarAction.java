/*
 * Zero-argument bound function reference that hides the progress bar of the receiver's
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

public final class HideProgressBarAction extends FunctionReferenceImpl implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The receiver is the bound object given to the constructor and must be a
        // PrileTraDialogFragment, or the cast fails.
        BindingDialogFragment fragment = (PrileTraDialogFragment) this.receiver;
        int i = PrileTraDialogFragment.DEFAULT_POSITION;
        // getBinding() is cast to DictionaryLanguagesBinding, so the fragment must use that layout
        // binding.
        View view = ((DictionaryLanguagesBinding) fragment.getBinding()).progressBar;
        Intrinsics.checkNotNullExpressionValue(view, "binding.progressBar");
        // 8 is View.GONE, so the bar also frees its layout space.
        view.setVisibility(8);
        return Unit.INSTANCE;
    }

    public HideProgressBarAction(Object obj) {
        // Arity 0, owner class, name and JVM signature describe the referenced hideProgressBar
        // method for reflection and equality.
        super(0, obj, PrileTraDialogFragment.class, "hideProgressBar", "hideProgressBar()V", 0);
    }
}
