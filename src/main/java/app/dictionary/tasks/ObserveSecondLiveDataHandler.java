/*
 * Result callback that unboxes the value it receives, maps it to a Resource, and publishes it as
 * the view model's speak loading state.
 */
package app.dictionary.tasks;

import com.pritatia.appm.ui.dictionary.DictionaryViewModel;

import app.ui.util.ResultMapperKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ObserveSecondLiveDataHandler extends Lambda implements Function1 {
    public final DictionaryViewModel viewModel;

    public ObserveSecondLiveDataHandler(DictionaryViewModel dictionaryViewModel) {
        super(1);
        this.viewModel = dictionaryViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Object value = app.usecase.result.ResultValues.unbox(obj);
        // Because this uses setValue, the callback has to run on the main thread.
        this.viewModel.speakLoading.setValue(ResultMapperKt.toResource(value));
        return Unit.INSTANCE;
    }
}
