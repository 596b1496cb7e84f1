/*
 * TextWatcher that works only in afterTextChanged and drives the translator screen from the input
 * text. Each change first stops speech recognition through the view model, and it stops there if
 * the view binding is gone. Null or blank text clears the output, invokes networkMonitor, posts
 * success(null) to navigationRequests, and hides the action rows and the translate button.
 * Non-blank text saves state and shows the action rows. It then reads
 * fragment.suppressTranslation: when true it launches TextChangedCollector into speechJob and
 * shows the translate button; when false it cancels pending work, hides the button and sets the
 * flag to true, so the next change takes the launching branch.
 */
package app.translator.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.binding.TranslatorBinding;
import app.ui.common.Resource;
import app.ui.util.FragmentKt;
import app.usecase.result.ResultNoneParamsUseCase;

import com.pritatia.appm.ui.translator.TranslatorFragment;
import com.pritatia.appm.ui.translator.TranslatorViewModel;

public final class InputTextWatcher implements TextWatcher {
    public final TranslatorFragment fragment;

    public InputTextWatcher(TranslatorFragment fragment) {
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
        TranslatorFragment fragment = this.fragment;
        String text = null;
        if (editable != null) {
            text = editable.toString();
        }
        TranslatorViewModel viewModel = fragment.getViewModel();
        // Recognition is stopped before the binding check, so it also stops when the view is
        // already gone.
        ResultNoneParamsUseCase.invokeWithDefaults(viewModel.stopRecognizeSpeech, androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getMain(), null, 4);
        if (fragment.binding == null) {
            return;
        }
        fragment.resetSpeakButton();
        // Whitespace-only text such as "  " counts as blank and takes the clearing branch.
        if (text == null || kotlin.text.StringsKt.isBlank(text)) {
            ((TranslatorBinding) fragment.getBinding()).textViewOutput.setText("");
            TranslatorViewModel viewModel2 = fragment.getViewModel();
            kotlinx.coroutines.CoroutineScope coroutineScope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2);
            ResultNoneParamsUseCase.invokeWithDefaults(viewModel2.networkMonitor, coroutineScope, kotlinx.coroutines.Dispatchers.getMain(), null, 4);
            fragment.getViewModel().navigationRequests.setValue(Resource.Factory.success(null));
            ((TranslatorBinding) fragment.getBinding()).outputActions.setVisibility(4);
            ((TranslatorBinding) fragment.getBinding()).inputActions.setVisibility(4);
            ((TranslatorBinding) fragment.getBinding()).inputExtraActions.setVisibility(4);
            // The translating state is hidden only when keyboardFocusEnabled is false.
            if (!fragment.keyboardFocusEnabled) {
                fragment.hideTranslatingState();
            }
            View buttonTranslate = ((TranslatorBinding) fragment.getBinding()).buttonTranslate;
            buttonTranslate.setVisibility(4);
            fragment.setActionsSelected(false);
            return;
        }

        fragment.getViewModel().saveState(null, "translation_input_text_changed");
        ((TranslatorBinding) fragment.getBinding()).editTextInput.requestLayout();
        if (!fragment.keyboardFocusEnabled) {
            fragment.showTranslatingState();
        }
        if (fragment.suppressTranslation) {
            // The job is stored on the fragment so that later calls can cancel it.
            fragment.speechJob = FragmentKt.launchLifecycleScope(fragment, new TextChangedCollector(fragment, null));
            View buttonTranslate2 = ((TranslatorBinding) fragment.getBinding()).buttonTranslate;
            buttonTranslate2.setVisibility(0);
        } else {
            fragment.cancelPendingWork();
            View buttonTranslate3 = ((TranslatorBinding) fragment.getBinding()).buttonTranslate;
            buttonTranslate3.setVisibility(4);
            // Only the change made while the flag is false skips launching the collector.
            fragment.suppressTranslation = true;
        }
        ((TranslatorBinding) fragment.getBinding()).editTextInput.setCursorVisible(true);
        ((TranslatorBinding) fragment.getBinding()).outputActions.setVisibility(0);
        ((TranslatorBinding) fragment.getBinding()).inputActions.setVisibility(0);
        ((TranslatorBinding) fragment.getBinding()).inputExtraActions.setVisibility(0);
        fragment.setActionsSelected(true);
    }
}
