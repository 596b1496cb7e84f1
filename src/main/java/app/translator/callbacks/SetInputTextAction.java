package app.translator.callbacks;

import app.binding.TranslatorBinding;

import com.pritatia.appm.ui.translator.TranslatorFragment;

/**
 * Hides the keyboard, then puts the given text into the input field, which fires its watchers.
 */
public final class SetInputTextAction extends hg.l_2 implements gg.l_2 {
    public final TranslatorFragment fragment;

    public SetInputTextAction(TranslatorFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object h(Object obj) {
        String text = (String) obj;
        TranslatorFragment fragment = this.fragment;
        fragment.hideKeyboard();
        ((TranslatorBinding) fragment.getBinding()).editTextInput.setText(text);
        return vf.j_2.a;
    }
}
