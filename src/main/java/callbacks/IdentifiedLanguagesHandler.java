package callbacks;

import com.pritatia.appm.ui.camera.result.CameraResultViewModel;

import collect.proto.FragmentNavigation;

/**
 * Receives the language identification outcome and hands it to a coroutine on the view model.
 */
public final class IdentifiedLanguagesHandler extends hg.j_2 implements gg.l_2 {
    public IdentifiedLanguagesHandler(CameraResultViewModel model) {
        super(1, model, CameraResultViewModel.class, "handleIdentifiedLanguages", "handleIdentifiedLanguages(Ljava/lang/Object;)V");
    }

    @Override
    public final Object h(Object obj) {
        // The wrapped value may hold either a success or a failure; it is passed on unchanged.
        Object result = ((vf.f_2) obj).u;
        CameraResultViewModel model = (CameraResultViewModel) this.v;
        model.getClass();
        FragmentNavigation.launch(model, new IdentifiedLanguagesTask(result, model, null));
        return vf.j_2.a;
    }
}
