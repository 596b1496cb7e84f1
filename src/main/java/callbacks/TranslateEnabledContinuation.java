package callbacks;

import java.util.List;

import com.pritatia.appm.ui.camera.result.CameraResultViewModel;

/**
 * Resumes mapToTranslateToEnglishEnabled after its suspension point. result and flags carry state
 * between resumptions.
 */
@bg.e_2(c = "com.pritatia.appm.ui.camera.result.CameraResultViewModel", f = "CameraResultViewModel.kt", l = {132}, m = "mapToTranslateToEnglishEnabled")
public final class TranslateEnabledContinuation extends bg.c_2 {
    public int flags;
    public List languages;
    public final CameraResultViewModel model;
    public Object result;

    public TranslateEnabledContinuation(CameraResultViewModel cameraResultViewModel, zf.d_2<? super TranslateEnabledContinuation> continuation) {
        super((zf.d_2) continuation);
        this.model = cameraResultViewModel;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumed call rather than a fresh one, so the method
        // continues from its saved state.
        this.flags |= 0x80000000;
        return CameraResultViewModel.mapToTranslateToEnglishEnabled(this.model, null, this);
    }
}
