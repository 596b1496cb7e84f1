/*
 * Click listener for two translator buttons. Action 0 prepares the screen, hides the keyboard,
 * logs the tap and translates the current input. Any other action pastes: it reads the first
 * clipboard item and, if that text is non-blank, puts it in the input with the cursor at the end,
 * starts translating it and launches a follow-up coroutine. Otherwise it shows a toast.
 */
package app.translator.callbacks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.view.View;

import app.binding.TranslatorBinding;
import app.ui.util.FragmentKt;
import com.pritatia.appm.R;
import com.pritatia.appm.ui.translator.TranslatorFragment;
import com.pritatia.appm.ui.translator.TranslatorViewModel;

import kotlin.text.StringsKt;

public final class TranslateOrPasteClickListener implements View.OnClickListener {
    // selects which of the two click handlers this instance runs
    public final int action;
    public final TranslatorFragment fragment;

    public TranslateOrPasteClickListener(TranslatorFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TranslatorFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                // prepareTranslation runs before the view model call, as it does on the other
                // translate paths here.
                fragment.prepareTranslation();
                fragment.hideKeyboard();
                fragment.getViewModel().logEvent(null, "translate_button_clicked");
                TranslatorViewModel.translateText(fragment.getViewModel(), String.valueOf(fragment.getBinding().editTextInput.getText()));
                return;
            }
            default: {
                // A detached fragment has no activity, which leads to the empty-paste toast.
                Context context = fragment.getActivity();
                Object systemService = context != null ? context.getSystemService("clipboard") : null;
                ClipboardManager manager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                int messageRes;
                if (manager != null && manager.hasPrimaryClip()) {
                    ClipData primaryClip = manager.getPrimaryClip();
                    ClipData.Item item;
                    CharSequence text;
                    // Only the first clip item is read; a clip with several items pastes just that
                    // one.
                    if (primaryClip != null && (item = primaryClip.getItemAt(0)) != null) {
                        text = item.getText();
                    } else {
                        text = null;
                    }
                    // Null, empty or whitespace-only clipboard text is treated as empty.
                    if (text != null && !StringsKt.isBlank(text)) {
                        Editable editable = Editable.Factory.getInstance().newEditable(text);
                        if (editable != null) {
                            // Cleared before setText so the pasted text is not treated as typing.
                            fragment.isUserTyping = false;
                            fragment.getBinding().editTextInput.setText(editable);
                            TranslatorBinding binding = fragment.getBinding();
                            int length = fragment.getBinding().editTextInput.length();
                            // Moves the cursor after the pasted text; for example, 12 pasted
                            // characters put it at position 12.
                            binding.editTextInput.setSelection(length);
                            fragment.prepareTranslation();
                            TranslatorViewModel.translateText(fragment.getViewModel(), editable.toString());
                            FragmentKt.launchInLifecycle(fragment, new AfterPasteCoroutine(fragment, null));
                            // Returning here skips the toast, so a successful paste shows none.
                            return;
                        }
                        messageRes = R.string.paste_successfully;
                    } else {
                        messageRes = R.string.paste_is_empty;
                    }
                } else {
                    // No clipboard service or no primary clip gives the same empty-paste message.
                    messageRes = R.string.paste_is_empty;
                }
                FragmentKt.showToast(fragment, messageRes);
                return;
            }
        }
    }
}
