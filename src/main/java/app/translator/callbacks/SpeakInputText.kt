/*
 * Speaks the text in the input language and records the lowercased language code under the
 * "tts_input" state key.
 */
package app.translator.callbacks

import androidx.core.os.bundleOf
import com.pritatia.appm.ui.translator.TranslatorViewModel
import kotlinx.coroutines.flow.first
import java.util.Locale

suspend fun TranslatorViewModel.SpeakInputText(text: String) {
    val inputLanguage = targetLanguageFlow.flow().first()
    // The detected currentLanguage takes precedence over targetLanguageFlow's language.
    val language: String = currentLanguage?.code ?: inputLanguage.code
    speak(text, language)
    // Locale.ROOT keeps the lowercasing independent of the device locale.
    saveState(bundleOf("language" to language.lowercase(Locale.ROOT)), "tts_input")
}
