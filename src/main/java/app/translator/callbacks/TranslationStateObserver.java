package app.translator.callbacks;

import androidx.lifecycle.MutableLiveData;
import app.data.model.History;
import app.ui.common.Resource;
import com.pritatia.appm.ui.translator.TranslatorViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Result;

/**
 * Callback for TranslatorViewModel. Its argument must be an Result, or the cast throws. It then sends
 * the captured History to navigationRequests as a success resource, followed by its isFavourite
 * flag to loadingState.
 */
public final class TranslationStateObserver extends Lambda implements Function1 {
    public final TranslatorViewModel viewModel;
    public final History translation;

    @Override
    public final Object invoke(Object obj) {
        Object value = ((Result) obj).u;
        TranslatorViewModel translatorViewModel = this.viewModel;
        MutableLiveData requests = translatorViewModel.navigationRequests;
        History history = this.translation;
        requests.setValue(Resource.Factory.success(history));
        Boolean isFavourite = history.isFavourite;
        // isFavourite is a boxed Boolean and is passed on unchanged, so a null flag arrives as
        // null.
        translatorViewModel.loadingState.setValue(isFavourite);
        return Unit.INSTANCE;
    }

    public TranslationStateObserver(TranslatorViewModel translatorViewModel, History history) {
        super(1);
        this.viewModel = translatorViewModel;
        this.translation = history;
    }
}
