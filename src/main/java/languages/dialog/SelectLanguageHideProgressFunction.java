/*
 * Function bound to a languages dialog fragment that calls the fragment's hideProgressBar and
 * returns Unit.
 */
package languages.dialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;

public final class SelectLanguageHideProgressFunction extends FunctionReference implements Function0 {
    public SelectLanguageHideProgressFunction(Object obj) {
        // Arity 0 with the fragment as receiver; invoke casts the receiver back to make the call.
        super(0, obj, BaseLanguagesDialogFragment.class, "hideProgressBar", "hideProgressBar()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ((BaseLanguagesDialogFragment) this.receiver).hideProgressBar();
        return Unit.INSTANCE;
    }
}
