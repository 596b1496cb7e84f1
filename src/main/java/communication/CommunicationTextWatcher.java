/*
 * Keeps the translate button in step with the source text field. After each edit, it asks the
 * input to lay out again and enables the button only when the text is non-null and not blank. The
 * before and on change callbacks do nothing.
 */
package communication;

import android.text.Editable;
import android.text.TextWatcher;

import binding.CommunicationBinding;

import com.pritatia.appm.ui.communication.CommunicationFragment;

import kotlin.text.StringsKt;

public final class CommunicationTextWatcher implements TextWatcher {
    public final CommunicationFragment fragment;

    public void onTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void beforeTextChanged(CharSequence s, int start, int after, int count) {
    }

    public void afterTextChanged(Editable s) {
        ((CommunicationBinding) this.fragment.getBinding()).sourceTextInput.requestLayout();
        CommunicationBinding binding = (CommunicationBinding) this.fragment.getBinding();
        boolean enabled = true;
        boolean isBlank;
        // Only whitespace counts as blank, so "  " disables the button while " a" enables it.
        if (s != null && !StringsKt.isBlank(s)) {
            isBlank = false;
        } else {
            isBlank = true;
        }

        if (isBlank) {
            enabled = false;
        }

        binding.translateButton.setEnabled(enabled);
    }

    public CommunicationTextWatcher(CommunicationFragment fragment) {
        this.fragment = fragment;
    }
}
