package callbacks;

import app.data.model.IdentifiedLanguage;

/**
 * Shared stateless mapper from an IdentifiedLanguage to its languageTag.
 */
public final class LanguageNameSelector extends hg.l_2 implements gg.l_2 {
    public static final LanguageNameSelector INSTANCE = new LanguageNameSelector();

    public LanguageNameSelector() {
        super(1);
    }

    @Override
    public final Object h(Object obj) {
        IdentifiedLanguage identifiedLanguage = (IdentifiedLanguage) obj;
        hg.k_2.f(identifiedLanguage, "language");
        return identifiedLanguage.languageTag;
    }
}
