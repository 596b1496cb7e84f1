/*
 * One-argument Kotlin function object that takes Unit and pops the held fragment's navigation back
 * stack, returning Unit.
 */
package priletra;

import com.pritatia.appm.ui.main.dialog.dictionary.PrileTraDialogFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissFragmentAction extends Lambda implements Function1 {
    public final PrileTraDialogFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a non-null Unit. A null fails the check, and any other type fails
        // the cast first.
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        int i = PrileTraDialogFragment.DEFAULT_POSITION;
        PrileTraDialogFragment fragment = this.fragment;
        // Fails with NullPointerException if the fragment is null, before any navigation is tried.
        fragment.getClass();
        NavHostFragment.findNavController(fragment).popBackStack();
        return Unit.INSTANCE;
    }

    public DismissFragmentAction(PrileTraDialogFragment fragment) {
        // Arity 1 matches Function1.
        super(1);
        this.fragment = fragment;
    }
}
