package languages.dialog;

import functions.Function0;

import internals.FunctionReference;

import lang.Unit;

/**
 * Callable reference to the selector's hideProgressBar.
 */
public final class SelectLanguageHideProgressFunction extends FunctionReference implements Function0 {
    public SelectLanguageHideProgressFunction(Object obj) {
        super(0, obj, BaseLanguagesDialogFragment.class, "hideProgressBar", "hideProgressBar()V");
    }

    @Override // functions.Function0
    public final Object invoke() {
        ((BaseLanguagesDialogFragment) this.receiver).hideProgressBar();
        return Unit.INSTANCE;
    }
}
