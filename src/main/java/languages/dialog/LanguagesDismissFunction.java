/*
 * Function that closes the languages dialog by popping the navigation back stack when invoked with
 * Unit; it always returns Unit.
 */
package languages.dialog;

import com.pritatia.appm.ui.main.dialog.LanguagesDialogFragment;

import collect.proto.FragmentNavigation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LanguagesDismissFunction extends Lambda implements Function1 {
    public final LanguagesDialogFragment fragment;

    public LanguagesDismissFunction(LanguagesDialogFragment languagesDialogFragment) {
        // Arity 1: the function is invoked with exactly one argument.
        super(1);
        this.fragment = languagesDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument fails here, before any navigation happens.
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        int i = LanguagesDialogFragment.requestCode;
        FragmentNavigation.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
