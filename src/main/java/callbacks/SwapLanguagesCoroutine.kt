package callbacks

import androidx.lifecycle.viewModelScope

private suspend fun CameraResultViewModel.swapLanguagesAndClear() {
    // Translation is cleared only when swapLanguages reports a swap took place.
    if (swapLanguages()) clearTranslation.invoke(viewModelScope)
}
