/*
 * Kotlin lambda that the delete use case calls with its result. It unboxes the result, maps it to
 * a Resource, and writes that into the view model's state, replacing the loading value that
 * DeleteCommunicationFunction set.
 */
package saved;

import com.pritatia.appm.ui.communication.saved.SavedCommunicationViewModel;

import app.ui.common.Resource;

import kotlin.jvm.internal.Lambda;

import app.ui.util.ResultMapperKt;

import kotlin.Unit;

public final class ModelStateUpdater extends Lambda implements kotlin.jvm.functions.Function1 {
    public final SavedCommunicationViewModel model;


    @Override
    public final Object invoke(Object obj) {
        // The result arrives boxed, so it is unboxed before mapping; a success or a failure both
        // become a Resource.
        Object value = app.usecase.result.ResultValues.unbox(obj);
        Resource resource = ResultMapperKt.toResource(value);
        this.model.detectedLanguageState.setValue(resource);
        return Unit.INSTANCE;
    }

    public ModelStateUpdater(SavedCommunicationViewModel savedCommViewModel) {
        super(1);
        this.model = savedCommViewModel;
    }
}
