package contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Voice input through the system's recogniser screen (RecognizerIntent): the input is the language
 * tag to listen in; the result is the candidates, best first, and true (the suggestion dialog may
 * be shown when there are several). A cancelled or empty result gives no candidates.
 */
class SpeechRecognizerContract : ActivityResultContract<String, Pair<List<String>, Boolean>>() {
    /**
     * Asks for free-form speech in the given language tag and caps the candidate list at 10.
     */
    override fun createIntent(context: Context, input: String): Intent =
        Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, input)
            .putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 10)

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<List<String>, Boolean> {
        // Any result code but RESULT_OK, or a missing EXTRA_RESULTS, gives an empty list; the flag
        // is true either way.
        val results = if (resultCode == Activity.RESULT_OK)
            intent?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).orEmpty() else emptyList()
        return Pair(results, true)
    }
}
