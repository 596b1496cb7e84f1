/*
 * Empties the conversation screen: clearCommunication hides the chat title and then gives the
 * adapter an empty list, and ClearCommunicationCoroutine wraps that call as a suspend lambda over
 * a CoroutineScope so it can be launched.
 */
package communication

import com.pritatia.appm.ui.communication.CommunicationFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine that implements clearCommunication
 */
suspend fun clearCommunication(fragment: CommunicationFragment) {
    CommunicationFragment.hideChatTitle(fragment)
    // The scroll callback is null here, unlike the calls that add rows.
    fragment.adapter.updateList(emptyList(), null)
}

/** Java launches [clearCommunication] as `ClearCommunicationCoroutine(fragment, null)`. */
class ClearCommunicationCoroutine(
    private val fragment: CommunicationFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = clearCommunication(fragment)
}
