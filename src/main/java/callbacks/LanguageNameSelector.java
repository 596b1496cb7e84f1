/*
 * Shared stateless function, held in INSTANCE, that maps an IdentifiedLanguage to its languageTag.
 * A null argument fails the non-null check before the field is read.
 */
package callbacks;

import app.data.model.IdentifiedLanguage;

public final class LanguageNameSelector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final LanguageNameSelector INSTANCE = new LanguageNameSelector();

    public LanguageNameSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        IdentifiedLanguage identifiedLanguage = (IdentifiedLanguage) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(identifiedLanguage, "language");
        return identifiedLanguage.languageTag;
    }
}
