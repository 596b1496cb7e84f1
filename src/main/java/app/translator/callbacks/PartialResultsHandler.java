/*
 * Function-reference callback for handlePartialResults. It hides the keyboard, then writes the
 * given partial string into the input box, replacing whatever the box held.
 */
package app.translator.callbacks;

import com.pritatia.appm.ui.translator.TranslatorFragment;

import app.binding.TranslatorBinding;

public final class PartialResultsHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public PartialResultsHandler(Object receiver) {
        super(1, receiver, TranslatorFragment.class, "handlePartialResults", "handlePartialResults(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        String str = (String) p1;
        TranslatorFragment fragment = (TranslatorFragment) this.receiver;
        fragment.hideKeyboard();
        ((TranslatorBinding) fragment.getBinding()).editTextInput.setText(str);
        return kotlin.Unit.INSTANCE;
    }
}
