/*
 * Function that submits each new language list to a languages dialog's adapter, returning Unit.
 */
package languages.dialog;


import app.ui.language.LanguageListAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import androidx.viewbinding.ViewBinding;

public final class SelectLanguageListObserver extends Lambda implements Function1 {
    public final BaseLanguagesDialogFragment<ViewBinding> owner;

    public SelectLanguageListObserver(BaseLanguagesDialogFragment<ViewBinding> baseLanguagesDialogFragment) {
        super(1);
        this.owner = baseLanguagesDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null list fails here. Once the adapter takes the list, the callback scrolls to the top
        // only if hasBinding() is still true, so the scroll is skipped when no binding exists by
        // then.
        Intrinsics.checkNotNullParameter(list, "it");
        ((LanguageListAdapter) this.owner.adapter.getValue()).submitList(list, () -> { if (owner.hasBinding()) owner.scrollToTop(); });
        return Unit.INSTANCE;
    }
}
