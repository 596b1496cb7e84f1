/*
 * Function bound to a languages dialog fragment that calls the fragment's showProgressBar and
 * returns Unit.
 */
package languages.dialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;

public final class SelectLanguageShowProgressFunction extends FunctionReference implements Function0 {
    public SelectLanguageShowProgressFunction(Object obj) {
        // Arity 0 with the fragment as receiver, which invoke casts back to make the call.
        super(0, obj, BaseLanguagesDialogFragment.class, "showProgressBar", "showProgressBar()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ((BaseLanguagesDialogFragment) this.receiver).showProgressBar();
        return Unit.INSTANCE;
    }
}
