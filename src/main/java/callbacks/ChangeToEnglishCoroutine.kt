/*
 * Moves the camera result screen to English: it reads the stored language once, clears the
 * translation if its code already holds "en", and otherwise sets "en_us".
 */
package callbacks

import app.settings.usecase.UpdateLanguageTo
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import com.pritatia.appm.ui.camera.result.CameraResultViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun CameraResultViewModel.changeLanguageToEnglish() {
    // The test is a case-insensitive substring match, so "en_gb" clears and "fr" updates; either
    // use case runs in viewModelScope, not in the scope passed to invoke.
    if (languageStore
        .observe()
        .first()
        .code
        .run { contains("en", ignoreCase = true) }) clearTranslation.invoke(viewModelScope)
    else updateLanguageTo.invoke(UpdateLanguageTo.Params("en_us"), viewModelScope)
}

/** Java launches [changeLanguageToEnglish] as `ChangeToEnglishCoroutine(viewModel, null)`. */
class ChangeToEnglishCoroutine(
    private val viewModel: CameraResultViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.changeLanguageToEnglish()
}
