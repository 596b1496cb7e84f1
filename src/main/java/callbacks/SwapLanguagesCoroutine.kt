package callbacks

import app.viewmodel.scopeOf

private suspend fun CameraResultViewModel.swapLanguagesAndClear() {
    // Translation is cleared only when swapLanguages reports a swap took place.
    if (swapLanguages()) clearTranslation.invoke(scopeOf())
}
