/*
 * Function reference that unwraps a result value and launches an IdentifiedLanguagesTask for the
 * bound CameraResultViewModel through FragmentNavigation.launch, then returns Unit.
 */
package callbacks;

import com.pritatia.appm.ui.camera.result.CameraResultViewModel;

import collect.proto.FragmentNavigation;

public final class IdentifiedLanguagesHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public IdentifiedLanguagesHandler(CameraResultViewModel model) {
        super(1, model, CameraResultViewModel.class, "handleIdentifiedLanguages", "handleIdentifiedLanguages(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Object result = app.usecase.result.ResultValues.unbox(obj);
        CameraResultViewModel model = (CameraResultViewModel) this.receiver;
        // Calling getClass() here only dereferences the receiver, so a null model throws before
        // the task is built.
        model.getClass();
        FragmentNavigation.launch(model, new IdentifiedLanguagesTask(result, model, null));
        return kotlin.Unit.INSTANCE;
    }
}
