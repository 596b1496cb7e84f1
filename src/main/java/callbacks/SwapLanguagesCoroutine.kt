package callbacks

import androidx.lifecycle.viewModelScope
import com.pritatia.appm.ui.camera.result.CameraResultViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun CameraResultViewModel.swapLanguagesAndClear() {
    // Translation is cleared only when needToSwapLanguages() reports that a swap is needed.
    if (needToSwapLanguages()) clearTranslation.invoke(viewModelScope)
}

/** Java launches [swapLanguagesAndClear] as `TranslateCoroutine(viewModel, null)` (the camera result's translate). */
class TranslateCoroutine(
    private val viewModel: CameraResultViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.swapLanguagesAndClear()
}
