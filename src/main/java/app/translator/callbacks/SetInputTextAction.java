/*
 * One-argument callback that hides the keyboard and writes the given string into the input box. It
 * takes the same steps as PartialResultsHandler but is built as a lambda holding the fragment.
 */
package app.translator.callbacks;

import app.binding.TranslatorBinding;

import com.pritatia.appm.ui.translator.TranslatorFragment;

public final class SetInputTextAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TranslatorFragment fragment;

    public SetInputTextAction(TranslatorFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        TranslatorFragment fragment = this.fragment;
        fragment.hideKeyboard();
        ((TranslatorBinding) fragment.getBinding()).editTextInput.setText(text);
        return kotlin.Unit.INSTANCE;
    }
}
