/*
 * Function-reference callback for updateDetectedLanguage. A null language or a null name does
 * nothing. Otherwise the name is shortened, put into the "detected" format string and shown in the
 * from-label.
 */
package app.translator.callbacks;

import app.binding.TranslatorBinding;
import app.data.model.Language;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.translator.TranslatorFragment;

public final class DetectedLanguageHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public DetectedLanguageHandler(Object receiver) {
        super(1, receiver, TranslatorFragment.class, "updateDetectedLanguage", "updateDetectedLanguage(Lcom/pritatia/core/model/Language;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        Language language = (Language) p1;
        TranslatorFragment fragment = (TranslatorFragment) this.receiver;
        if ((language != null ? language.name : null) != null) {
            Object[] formatArgs = new Object[1];
            String rawName = language.name;
            // Keeps the text before the first " (": "English (US)" becomes "English", and a name
            // without " (" is kept whole.
            formatArgs[0] = rawName != null ? (String) kotlin.collections.CollectionsKt.first(kotlin.text.StringsKt.split(rawName, new String[]{" ("}, false, 0)) : null;
            String detectedText = fragment.getResources().getString(R.string.format_language_detected, formatArgs);
            // Overwrites the name on the passed Language object, so anyone else who holds that
            // object now sees the formatted text.
            language.name = detectedText;
            ((TranslatorBinding) fragment.getBinding()).textViewLanguageFrom.setText(language.name);
        }
        return kotlin.Unit.INSTANCE;
    }
}
