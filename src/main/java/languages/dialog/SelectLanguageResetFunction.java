/*
 * Function that resets a languages dialog's list through setupRecycler when invoked with Unit,
 * returning Unit.
 */
package languages.dialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.viewbinding.ViewBinding;

public final class SelectLanguageResetFunction extends Lambda implements Function1 {
    public final BaseLanguagesDialogFragment<ViewBinding> owner;

    public SelectLanguageResetFunction(BaseLanguagesDialogFragment<ViewBinding> baseLanguagesDialogFragment) {
        // Arity 1: the function takes the Unit argument.
        super(1);
        this.owner = baseLanguagesDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument fails here, so the list is not rebuilt.
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        this.owner.setupRecycler();
        return Unit.INSTANCE;
    }
}
