package callbacks

import app.settings.usecase.UpdateLanguageTo
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first

private suspend fun CameraResultViewModel.changeLanguageToEnglish() {
    // Reads only the current language once; any code containing "en", in any case, counts as
    // English, so translation is cleared rather than switching again.
    if (languageStore
        .observe()
        .first()
        .code
        .run { contains("en", ignoreCase = true) }) clearTranslation.invoke(viewModelScope)
    else updateLanguageTo.invoke(UpdateLanguageTo.Params("en_us"), viewModelScope)
}
