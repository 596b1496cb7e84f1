/*
 * Redraws the input-not-showing text of the suggestion dialog for a given Language. The text is a
 * formatted message naming the language, followed by an edit icon, and both the name and the icon
 * are made clickable through EditLanguageSpan.
 */
package app.suggest;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;

import app.data.model.Language;

import app.binding.SuggestionDialogBinding;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.dialog.SuggestionDialogFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;

public final class UpdateInputNotShowingFunction extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Language language = (Language) obj;
        SuggestionDialogFragment dialogFragment = (SuggestionDialogFragment) this.receiver;
        int i = SuggestionDialogFragment.dialogStyle;
        // The trailing space is a placeholder that the icon span replaces.
        String string = dialogFragment.getResources().getString(R.string.format_input_is_not_showing, new Object[]{language.name}) + " ";
        SpannableString spannableString = new SpannableString(string);
        // Edit icon on the trailing space, clickable span over the language name before it
        spannableString.setSpan(new ImageSpan(dialogFragment.requireContext(), R.drawable.ic_edit, 1), string.length() - 1, string.length(), 33);
        // The clickable range assumes the formatted text ends with the name. Example: for the name
        // "Greek" and a length of 20, the icon covers 19 to 20 and the link covers 14 to 20. A
        // null name links only the icon. The LinkMovementMethod set next lets taps reach the span.
        spannableString.setSpan(new EditLanguageSpan(dialogFragment), string.length() - 1 - (language.name != null ? language.name.length() : 0), string.length(), 33);
        ((SuggestionDialogBinding) dialogFragment.getBinding()).inputNotShowingText.setMovementMethod(LinkMovementMethod.getInstance());
        ((SuggestionDialogBinding) dialogFragment.getBinding()).inputNotShowingText.setText(spannableString);
        return Unit.INSTANCE;
    }

    public UpdateInputNotShowingFunction(SuggestionDialogFragment dialogFragment) {
        // Binds the fragment as the receiver, which invoke reads back through this.receiver.
        super(1, dialogFragment, SuggestionDialogFragment.class, "updateInputIsNotShowing", "updateInputIsNotShowing(Lcom/pritatia/core/model/Language;)V", 0);
    }
}
