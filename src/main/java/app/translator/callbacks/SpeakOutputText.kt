package app.translator.callbacks

import androidx.core.os.bundleOf
import com.pritatia.appm.ui.translator.TranslatorViewModel
import coroutine.launchInScope
import kotlinx.coroutines.flow.first
import java.util.Locale

suspend fun TranslatorViewModel.SpeakOutputText(inputText: String) {
    // Reads the language from speechInput and saves it lowercase under "tts_output".
    val inputLanguage: String = speechInput.currentLanguage().first().code
    launchInScope(TextToSpeechCollector(inputLanguage, this, inputText))
    saveState(
        bundleOf("language" to inputLanguage.lowercase(Locale.ROOT)),
        "tts_output"
    )
}
