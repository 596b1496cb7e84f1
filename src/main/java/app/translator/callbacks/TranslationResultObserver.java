package app.translator.callbacks;

import app.data.model.Language;
import com.pritatia.appm.ui.translator.TranslatorViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Result;

public final class TranslationResultObserver extends Lambda implements Function1 {
    public final TranslatorViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Object value = app.usecase.result.ResultValues.unbox(obj);
        // A Result.Failure counts as no language, so languageEvent and currentLanguage keep their old
        // value. Any other non-Language value throws on the cast.
        Language language = (Language) (value instanceof Result.Failure ? null : value);
        if (language != null) {
            TranslatorViewModel translatorViewModel = this.viewModel;
            translatorViewModel.languageEvent.setValue(language);
            translatorViewModel.currentLanguage = language;
        }
        return Unit.INSTANCE;
    }

    public TranslationResultObserver(TranslatorViewModel translatorViewModel) {
        super(1);
        this.viewModel = translatorViewModel;
    }
}
