/*
 * Click listener shared by two buttons: action 0 starts voice input, and any other action copies
 * the translated output to the clipboard and logs "copy_output".
 */
package app.translator.callbacks;

import android.view.View;

import com.pritatia.appm.ui.translator.TranslatorFragment;

public final class OutputCopyClickListener implements View.OnClickListener {
    // selects which of the two click handlers this instance runs
    public final int action;
    public final TranslatorFragment fragment;

    public OutputCopyClickListener(TranslatorFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                this.fragment.startVoiceInput();
                return;
            }
            default: {
                // The output is read at click time, so whatever the output view shows then is
                // copied, even empty text.
                this.fragment.copyToClipboard(this.fragment.getBinding().textViewOutput.getText().toString());
                this.fragment.getViewModel().logEvent(null, "copy_output");
                return;
            }
        }
    }
}
