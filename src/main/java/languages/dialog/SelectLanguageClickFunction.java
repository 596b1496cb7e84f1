/*
 * Function bound to a languages dialog fragment that forwards each clicked language pair to
 * onLanguageClicked, returning Unit.
 */
package languages.dialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

public final class SelectLanguageClickFunction extends FunctionReference implements Function1 {
    public SelectLanguageClickFunction(BaseLanguagesDialogFragment baseLanguagesDialogFragment) {
        // Passes arity 1, the fragment as receiver, and the name and signature of
        // onLanguageClicked.
        super(1, baseLanguagesDialogFragment, BaseLanguagesDialogFragment.class, "onLanguageClicked", "onLanguageClicked(Lkotlin/Pair;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        // A null pair fails here, before it reaches the fragment.
        Intrinsics.checkNotNullParameter(pair, "p0");
        BaseLanguagesDialogFragment.onLanguageClicked((BaseLanguagesDialogFragment) this.receiver, pair);
        return Unit.INSTANCE;
    }
}
