/*
 * Reads one code from each of two view-model flows and passes them, with the text, to translate.
 * The wrapper class lets Java launch this as a coroutine block.
 */
package communication

import com.pritatia.appm.ui.communication.CommunicationViewModel
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun translateLeftAction(model: CommunicationViewModel, text: String) {
    // The source code comes from savedRepository and the target code from saveUseCase; swapping
    // these reverses the translation direction.
    val fromCode = model.savedRepository.flow().first().code
    val toCode = model.saveUseCase.flow().first().code
    model.translate(text, fromCode, toCode)
}

/** Java launches [translateLeftAction] as `TranslateLeftAction(viewModel, text, null)`. */
internal class TranslateLeftAction(
    private val viewModel: CommunicationViewModel,
    private val text: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = translateLeftAction(viewModel, text)
}
