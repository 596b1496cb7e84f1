package saved;

import com.pritatia.appm.ui.communication.saved.SavedCommunicationViewModel;

import app.ui.common.Resource;

import hg.l_2;

import app.ui.util.ResultMapperKt;

import vf.j_2;

/**
 * Maps the delete result to a Resource and publishes it as the view model's state.
 */
public final class ModelStateUpdater extends l_2 implements gg.l_2 {
    public final SavedCommunicationViewModel model;


    @Override
    public final Object h(Object obj) {
        // Unwraps the result value before mapping, so failures become an error Resource rather
        // than being thrown.
        Object value = ((vf.f_2) obj).u;
        Resource resource = ResultMapperKt.toResource(value);
        this.model.detectedLanguageState.k(resource);
        return j_2.a;
    }

    public ModelStateUpdater(SavedCommunicationViewModel savedCommViewModel) {
        super(1);
        this.model = savedCommViewModel;
    }
}
