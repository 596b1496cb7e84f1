package communication

import com.pritatia.appm.ui.communication.CommunicationViewModel
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine that implements translateRight
 */
suspend fun translateRight(viewModel: CommunicationViewModel, text: String) {
    // The first code becomes the source language and the second the target passed to translation.
    val originalLanguage = viewModel.saveUseCase.flow().first().code

    val savedRepository = viewModel.savedRepository.flow().first().code

    viewModel.translation(text, originalLanguage, savedRepository)
}

/** Java launches [translateRight] as `TranslateRightCoroutine(viewModel, text, null)`. */
internal class TranslateRightCoroutine(
    private val viewModel: CommunicationViewModel,
    private val text: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = translateRight(viewModel, text)
}

/** Java launches [translateRight] for recognised "to" speech as `SpeechToTranslateCoroutine(viewModel, text, null)`. */
internal class SpeechToTranslateCoroutine(
    private val viewModel: CommunicationViewModel,
    private val text: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = translateRight(viewModel, text)
}
