package app.translator.callbacks;

import androidx.lifecycle.e0_2;
import app.data.model.History;
import app.ui.common.Resource;
import com.pritatia.appm.ui.translator.TranslatorViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import vf.f_2;

/**
 * Callback for TranslatorViewModel. Its argument must be an f_2, or the cast throws. It then sends
 * the captured History to navigationRequests as a success resource, followed by its isFavourite
 * flag to loadingState.
 */
public final class TranslationStateObserver extends Lambda implements Function1 {
    public final TranslatorViewModel viewModel;
    public final History translation;

    @Override
    public final Object invoke(Object obj) {
        Object value = ((f_2) obj).u;
        TranslatorViewModel translatorViewModel = this.viewModel;
        e0_2 requests = translatorViewModel.navigationRequests;
        History history = this.translation;
        requests.k(Resource.Factory.success(history));
        Boolean isFavourite = history.isFavourite;
        // isFavourite is a boxed Boolean and is passed on unchanged, so a null flag arrives as
        // null.
        translatorViewModel.loadingState.k(isFavourite);
        return Unit.INSTANCE;
    }

    public TranslationStateObserver(TranslatorViewModel translatorViewModel, History history) {
        super(1);
        this.viewModel = translatorViewModel;
        this.translation = history;
    }
}
