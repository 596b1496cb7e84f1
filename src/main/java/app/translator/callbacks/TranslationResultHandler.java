/*
 * Function-reference callback for handleTranslationResult that paints a History onto the screen. A
 * null History does nothing. Otherwise it hides the keyboard, refills an empty input from
 * history.source, cancels the speech job and shows the output actions. It sets the save icon from
 * the favourite flag with a white tint, writes the result and scrolls it to the top. It ends by
 * choosing between the same-language card and the identified-language note.
 */
package app.translator.callbacks;

import android.content.res.ColorStateList;
import android.os.Build;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.binding.TranslatorBinding;
import app.data.model.History;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.translator.TranslatorFragment;

public final class TranslationResultHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public TranslationResultHandler(Object receiver) {
        super(1, receiver, TranslatorFragment.class, "handleTranslationResult", "handleTranslationResult(Lcom/pritatia/core/model/History;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        History history = (History) p1;
        TranslatorFragment fragment = (TranslatorFragment) this.receiver;
        // A null result returns before any view is touched.
        if (history == null) {
            return kotlin.Unit.INSTANCE;
        }
        fragment.hideKeyboard();
        Editable text = ((TranslatorBinding) fragment.getBinding()).editTextInput.getText();
        // If the input is empty, the source text is restored; setTranslateOnInput(false) is called
        // first so the watcher does not start a new translation.
        if (text == null || kotlin.text.StringsKt.isBlank(text)) {
            fragment.setTranslateOnInput(false);
            ((TranslatorBinding) fragment.getBinding()).editTextInput.setText(history.source);
        }
        // The speech job is cancelled after any refill of the input, on every non-null result.
        fragment.cancelSpeechJob();
        ((TranslatorBinding) fragment.getBinding()).outputActions.setVisibility(0);
        boolean isFavourite = history.isFavourite;
        // A favourite shows the filled save icon, and any other history shows the outline icon.
        int iconRes = isFavourite ? R.drawable.ic_save_filled : R.drawable.ic_save;
        ((TranslatorBinding) fragment.getBinding()).buttonSave.setCompoundDrawablesRelativeWithIntrinsicBounds(0, iconRes, 0, 0);
        ColorStateList tint = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.white));
        AppCompatTextView buttonSave = ((TranslatorBinding) fragment.getBinding()).buttonSave;
        // From API 24 the drawable tint goes through TextViewCompat; older versions use the
        // AppCompat support tint.
        if (Build.VERSION.SDK_INT >= 24) {
            androidx.core.widget.TextViewCompat.setCompoundDrawableTintList(buttonSave, tint);
        } else {
            buttonSave.setSupportCompoundDrawablesTintList(tint);
        }
        ((TranslatorBinding) fragment.getBinding()).textViewOutput.setText(history.result);
        ((TranslatorBinding) fragment.getBinding()).textViewOutput.scrollTo(0, 0);
        String[] separator = {"_"};
        // The text before the first "_" of each code is compared; if they match (for example "en_US"
        // and "en_GB" both start with "en"), the output is hidden and the change-language card is
        // shown.
        if (kotlin.jvm.internal.Intrinsics.areEqual((String) kotlin.collections.CollectionsKt.first(kotlin.text.StringsKt.split(history.fromCode, separator, false, 0)), (String) kotlin.collections.CollectionsKt.first(kotlin.text.StringsKt.split(history.toCode, new String[]{"_"}, false, 0)))) {
            CoordinatorLayout wrapperOutput = ((TranslatorBinding) fragment.getBinding()).wrapperOutput;
            // 8 is View.GONE: the output area is removed and the change-language card takes its
            // place.
            wrapperOutput.setVisibility(8);
            View cardViewChangeLanguage = ((TranslatorBinding) fragment.getBinding()).cardViewChangeLanguage;
            cardViewChangeLanguage.setVisibility(0);
        } else {
            // The other branch shows the translating state, then decides whether to flag a
            // mismatched input language.
            fragment.showTranslatingState();
            if (history.matchesIdentifiedLanguage()) {
                fragment.hideIdentifiedLanguage();
            } else {
                View textViewIdentifiedLanguage = ((TranslatorBinding) fragment.getBinding()).textViewIdentifiedLanguage;
                textViewIdentifiedLanguage.setVisibility(0);
                Object[] formatArgs = new Object[1];
                // Uses the current from-label text, which DetectedLanguageHandler may already have
                // rewritten to its detected format.
                CharSequence text2 = ((TranslatorBinding) fragment.getBinding()).textViewLanguageFrom.getText();
                formatArgs[0] = text2;
                String string = fragment.getResources().getString(R.string.format_text_is_not, formatArgs);
                ((TranslatorBinding) fragment.getBinding()).textViewIdentifiedLanguage.setText(string);
                int dimensionPixelOffset = fragment.getResources().getDimensionPixelOffset(R.dimen.stroke_width);
                ((TranslatorBinding) fragment.getBinding()).cardViewInput.setStrokeWidth(dimensionPixelOffset);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
