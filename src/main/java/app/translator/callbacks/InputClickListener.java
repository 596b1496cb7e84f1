/*
 * Click listener for the translator input area: it either focuses the input and raises the
 * keyboard, or copies the input text to the clipboard and logs "copy_input".
 */
package app.translator.callbacks;

import android.view.View;

import app.ui.util.FragmentKt;
import com.pritatia.appm.ui.translator.TranslatorFragment;

public final class InputClickListener implements View.OnClickListener {
    // selects which of the two click handlers this instance runs
    public final int action;
    public final TranslatorFragment fragment;

    public InputClickListener(TranslatorFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // Requesting focus before showing the keyboard gives the keyboard a field to target.
            case 0: {
                this.fragment.getBinding().editTextInput.requestFocus();
                FragmentKt.showKeyboard(this.fragment);
                return;
            }
            // Every action value other than 0 lands here, so an unexpected value copies instead of
            // focusing.
            default: {
                this.fragment.copyToClipboard(String.valueOf(this.fragment.getBinding().editTextInput.getText()));
                this.fragment.getViewModel().logEvent(null, "copy_input");
                return;
            }
        }
    }
}
