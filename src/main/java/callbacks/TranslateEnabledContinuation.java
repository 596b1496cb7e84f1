/*
 * Holds the suspended state for CameraResultViewModel.mapToTranslateToEnglishEnabled: the model, a
 * languages slot, the last resumed value and a flags word. When resumed, invokeSuspend stores the
 * value, sets the highest bit of flags, and calls that function again with this object as its
 * continuation and a null list.
 */
package callbacks;

import java.util.List;

import com.pritatia.appm.ui.camera.result.CameraResultViewModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.pritatia.appm.ui.camera.result.CameraResultViewModel", f = "CameraResultViewModel.kt", l = {132}, m = "mapToTranslateToEnglishEnabled")
public final class TranslateEnabledContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Only the highest bit is set in this class, and mapToTranslateToEnglishEnabled receives this
    // object and can read the field.
    public int flags;
    public List languages;
    public final CameraResultViewModel model;
    public Object result;

    public TranslateEnabledContinuation(CameraResultViewModel cameraResultViewModel, kotlin.coroutines.Continuation<? super TranslateEnabledContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.model = cameraResultViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= 0x80000000;
        return CameraResultViewModel.mapToTranslateToEnglishEnabled(this.model, null, this);
    }
}
