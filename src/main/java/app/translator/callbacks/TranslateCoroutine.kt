package app.translator.callbacks

import androidx.lifecycle.viewModelScope
import app.data.model.TranslateInputType
import app.translate.Translate
import app.ui.common.Resource
import com.pritatia.appm.R
import com.pritatia.appm.ui.translator.TranslatorViewModel
import kotlinx.coroutines.flow.first

class TranslateCoroutine(
    private val viewModel: TranslatorViewModel,
    private val sourceText: String,
    private val translateInputType: TranslateInputType,
) {

    suspend fun run() {
        val fromCode = viewModel.languageCatalog.observeSource().first().code
        val toCode   = viewModel.speechInput.observeLanguage().first().code

        // Same text and languages as the last result: publish it again instead of translating
        val last = viewModel.navigationRequests.value?.data
        // Reuse applies only when text and target match and the source matches or is
        // "auto_detect", because an auto-detected result stores its own detected source code.
        val retry =
            last?.source == sourceText &&
                (last.fromCode == fromCode || fromCode == "auto_detect") &&
                last.toCode == toCode

        if (retry) {
            // Setting the same value again re-notifies observers, so the previous result is shown
            // without a new request.
            viewModel.navigationRequests.value = viewModel.navigationRequests.value
        } else {
            // Loading is published before validation, so every outcome below replaces it.
            viewModel.navigationRequests.value = Resource.loading()

            if (fromCode.isBlank() || toCode.isBlank()) {
                // Blank language codes give an error with an empty message.
                viewModel.navigationRequests.value = Resource.errorMessage("")
            } else if (sourceText.isBlank()) {
                val message = viewModel.resourceProvider
                    .getString(R.string.no_text_was_captured)
                viewModel.navigationRequests.value = Resource.errorMessage(message)
            } else {
                val params = Translate.Params(sourceText, fromCode, toCode, translateInputType)
                viewModel.translateUseCase(
                    params = params,
                    scope = viewModel.viewModelScope,
                    callback = viewModel::handleTranslateResult,
                )
            }
        }
    }
}
