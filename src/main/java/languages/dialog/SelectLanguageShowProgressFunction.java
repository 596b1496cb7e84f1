package languages.dialog;

import functions.Function0;

import internals.FunctionReference;

import lang.Unit;

/**
 * Callable reference to the selector's showProgressBar.
 */
public final class SelectLanguageShowProgressFunction extends FunctionReference implements Function0 {
    public SelectLanguageShowProgressFunction(Object obj) {
        super(0, obj, BaseLanguagesDialogFragment.class, "showProgressBar", "showProgressBar()V");
    }

    @Override // functions.Function0
    public final Object invoke() {
        ((BaseLanguagesDialogFragment) this.receiver).showProgressBar();
        return Unit.INSTANCE;
    }
}
