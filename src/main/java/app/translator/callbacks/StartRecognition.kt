/*
 * Sets pendingTranslation to the current language's code cut before its first underscore, so
 * "en_US" becomes "en", paired with the repository's isSupported flag.
 */
package app.translator.callbacks

import com.pritatia.appm.ui.translator.TranslatorViewModel
import kotlinx.coroutines.flow.first

suspend fun TranslatorViewModel.StartRecognition() {
    val currentLanguage: String =
        languageCatalog.currentLanguage().first().code.split("_")[0]
    val exists: Boolean =
        historyRepository.isSupported().first()
    pendingTranslation.value = Pair(currentLanguage,exists)

}
