package callbacks;

import com.pritatia.appm.ui.camera.result.CameraResultViewModel;

import app.ui.common.Resource;

import ktx.ViewModelScopes;

import app.translate.IdentifyLanguagesUseCase;

import app.usecase.result.ResultUseCase;

import app.ui.util.ResultMapperKt;

/**
 * Publishes the recognized result, then starts language identification on the recognized text.
 */
public final class RecognizedResultHandler extends hg.j_2 implements gg.l_2 {
    public RecognizedResultHandler(CameraResultViewModel model) {
        super(1, model, CameraResultViewModel.class, "handleRecognizedResult", "handleRecognizedResult(Ljava/lang/Object;)V");
    }

    @Override
    public final Object h(Object obj) {
        Object result = ((vf.f_2) obj).u;
        CameraResultViewModel model = (CameraResultViewModel) this.v;
        model.getClass();
        Resource resource = ResultMapperKt.toResource(result);
        // Posted before identification starts, so observers see the recognition result even if
        // identification never runs.
        model.recognizedResult.k(resource);
        String text = (String) resource.data;
        // Identification runs only when the resource carries text. A failure result or missing
        // data skips it.
        if (text != null) {
            IdentifyLanguagesUseCase.Params params = new IdentifyLanguagesUseCase.Params(text);
            qg.a0_2 scope = ViewModelScopes.viewModelScope(model);
            IdentifiedLanguagesHandler handler = new IdentifiedLanguagesHandler(model);
            ResultUseCase.execute(model.identifyLanguagesUseCase, params, scope, handler, 4);
        }
        return vf.j_2.a;
    }
}
