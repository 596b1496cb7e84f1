/*
 * Receives the recognition result for CameraResultViewModel and publishes it as a Resource on
 * recognizedResult. When that Resource carries text, it chains into language identification by
 * running identifyLanguagesUseCase in the view model's scope. That outcome is delivered to
 * IdentifiedLanguagesHandler, so recognition and identification form a two-step sequence.
 */
package callbacks;

import com.pritatia.appm.ui.camera.result.CameraResultViewModel;

import app.ui.common.Resource;

import androidx.lifecycle.ViewModelKt;

import app.translate.IdentifyLanguagesUseCase;

import app.usecase.result.ResultUseCase;

import app.ui.util.ResultMapperKt;

public final class RecognizedResultHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public RecognizedResultHandler(CameraResultViewModel model) {
        super(1, model, CameraResultViewModel.class, "handleRecognizedResult", "handleRecognizedResult(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Object result = app.usecase.result.ResultValues.unbox(obj);
        CameraResultViewModel model = (CameraResultViewModel) this.receiver;
        model.getClass();
        Resource resource = ResultMapperKt.toResource(result);
        // The Resource is posted before the text check, so observers receive it even when its data
        // is null and no identification follows.
        model.recognizedResult.setValue(resource);
        String text = (String) resource.data;
        if (text != null) {
            IdentifyLanguagesUseCase.Params params = new IdentifyLanguagesUseCase.Params(text);
            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(model);
            IdentifiedLanguagesHandler handler = new IdentifiedLanguagesHandler(model);
            ResultUseCase.execute(model.identifyLanguagesUseCase, params, scope, handler, 4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
