package app.translator.callbacks

import androidx.core.os.bundleOf
import com.pritatia.appm.ui.translator.TranslatorViewModel
import kotlinx.coroutines.flow.first
import java.util.Locale

suspend fun TranslatorViewModel.SpeakOutputText(inputText: String) {
    // Reads the language from favoriteLanguageFlow and saves it lowercase under "tts_output".
    val inputLanguage: String = favoriteLanguageFlow.flow().first().code
    speak(inputText, inputLanguage)
    saveState(
        bundleOf("language" to inputLanguage.lowercase(Locale.ROOT)),
        "tts_output"
    )
}
