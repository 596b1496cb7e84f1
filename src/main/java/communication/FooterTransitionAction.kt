package communication

import app.ui.util.FragmentKt.showKeyboard
import com.pritatia.appm.R
import com.pritatia.appm.ui.communication.CommunicationFragment
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends while the keyboard waits, so call from a coroutine tied to the fragment's lifecycle.
 */
suspend fun footerTransitionAction(fragment: CommunicationFragment) {
    fragment.binding.actionButton.setIconResource(R.drawable.ic_arrow_back)
    fragment.binding.inputText.requestFocus()
    // Give the transition a moment to settle before the keyboard opens
    delay(200L)
    showKeyboard(fragment)
}

/** Java launches [footerTransitionAction] as `TransitionCompletedCoroutine(fragment, null)`. */
class TransitionCompletedCoroutine(
    private val fragment: CommunicationFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = footerTransitionAction(fragment)
}
