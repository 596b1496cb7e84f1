/*
 * Starts recognition for the to side. The language-id and recognize use cases are called first on
 * the main dispatcher. The language is then read once from saveUseCase rather than the saved
 * repository and published as the target text. Recognition starts with that code and the to-side
 * loudness handler, and each result is passed to startListeningToTranslation in a new view-model
 * coroutine.
 */
package communication

import androidx.lifecycle.viewModelScope
import app.speech.RecognizeSpeechUseCase
import com.pritatia.appm.ui.communication.CommunicationViewModel
import extensions.launchInViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun startListeningToJob(model: CommunicationViewModel) {
    model.languageIdUseCase.invokeWithDefaults(model.viewModelScope, Dispatchers.Main)
    model.recognizeUseCase.await(model.viewModelScope, Dispatchers.Main)

    // first() suspends until the flow emits, so recognition never starts without a code.
    val lastLanguage = model.saveUseCase.flow().first()
    val code = lastLanguage.code
    model.targetTextState.setValue(code)

    // The recognizer only needs the language part of codes like "en_US"
    val params = recognitionParams(
        recognitionLanguageCode = code.split("_")[0],
        onRmsDbChanged = model::handleRmsToChanges
    )
    model.speechUseCase.start(
        params = params,
        scope = model.viewModelScope,
        dispatcher = Dispatchers.Main
    ) { resource ->
        model.launchInViewModel {
            startListeningToTranslation(model, resource)
        }
    }
}

/** Java launches [startListeningToJob] as `StartListeningToJob(viewModel, null)`. */
internal class StartListeningToJob(
    private val viewModel: CommunicationViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = startListeningToJob(viewModel)
}
