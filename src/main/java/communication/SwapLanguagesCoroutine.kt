/*
 * swapLanguages stops both ripple animations and removes the recording and translating rows before
 * asking the view model to swap languages; SwapLanguagesCoroutine wraps it as a suspend lambda
 * over a CoroutineScope.
 */
package communication

import com.pritatia.appm.ui.communication.CommunicationFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine that implements swapLanguages
 */
suspend fun swapLanguages(fragment: CommunicationFragment) {
    fragment.stopRightRipple()
    fragment.stopLeftRipple()
    fragment.removeRecordingItem()
    fragment.removeTranslatingItem()

    // The swap comes last, once no pending row is shown on screen.
    fragment.viewModel.swapLanguages()
}

/** Java launches [swapLanguages] as `SwapLanguagesCoroutine(fragment, null)`. */
class SwapLanguagesCoroutine(
    private val fragment: CommunicationFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = swapLanguages(fragment)
}
