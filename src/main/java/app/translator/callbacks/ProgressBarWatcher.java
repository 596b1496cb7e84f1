/*
 * TextWatcher that hides the translation progress-bar wrapper once the watched text is non-blank.
 * Null or blank text leaves it as it is, and the other two callbacks do nothing.
 */
package app.translator.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.binding.TranslatorBinding;

import com.pritatia.appm.ui.translator.TranslatorFragment;

public final class ProgressBarWatcher implements TextWatcher {
    public final TranslatorFragment fragment;

    public ProgressBarWatcher(TranslatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable != null && !kotlin.text.StringsKt.isBlank(editable)) {
            View progressBarWrapper = ((TranslatorBinding) fragment.getBinding()).wrapperProgressBarTranslation;
            // 8 is View.GONE, so the wrapper also gives up its layout space.
            progressBarWrapper.setVisibility(8);
        }
    }
}
