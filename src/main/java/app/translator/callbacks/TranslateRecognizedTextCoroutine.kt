/*
 * Starts a translation from the text held in the view model's saved state, if any. It shows the
 * text, publishes loading, waits half a second, and then launches TranslateCoroutine with an image
 * or text input type. Clearing the "text" key afterwards makes the next call return at once.
 */
package app.translator.callbacks

import androidx.lifecycle.viewModelScope
import app.data.model.History
import app.data.model.TranslateInputType
import com.pritatia.appm.ui.translator.TranslatorViewModel
import app.ui.common.Resource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TranslateRecognizedTextCoroutine(private val viewModel: TranslatorViewModel) {

    suspend fun run() {
        val raw = viewModel.savedState.get<String>("text")
        if (raw == null) return

        val decodedText = viewModel.savedState.get<String>("text")
        viewModel.textLive.value = decodedText

        val loadingResource = Resource.loading<History>()
        viewModel.navigationRequests.value = loadingResource
        delay(500)

        val type = viewModel.savedState.get<String>("type")
        // Only the value "camera" selects IMAGE, and any other value, or none, gives TEXT.
        val inputType = if (type == "camera") TranslateInputType.IMAGE else TranslateInputType.TEXT
        val navigationText = viewModel.savedState.get<String>("text").orEmpty()
        // The translation runs as a separate coroutine, so this method does not wait for it. The
        // text is captured before the key is cleared.
        viewModel.viewModelScope.launch {
            TranslateCoroutine(viewModel, navigationText, inputType).run()
        }

        viewModel.savedState["text"] = null
    }
}
