/*
 * Shows a finished set of translations: handleCommunicationResult passes the given History list to
 * the adapter, and CommunicationResultCoroutine wraps that call as a suspend lambda over a
 * CoroutineScope so it can be launched.
 */
package communication

import app.data.model.History
import com.pritatia.appm.ui.communication.CommunicationFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine that implements handleCommunicationResult
 */
suspend fun handleCommunicationResult(fragment: CommunicationFragment, translations: List<History>) {
    // The fragment's scrollToLatestMessage goes in as the callback, so the newest row is brought
    // into view.
    fragment.adapter.updateList(translations, fragment::scrollToLatestMessage)
}

/** Java launches [handleCommunicationResult] as `CommunicationResultCoroutine(fragment, translations, null)`. */
class CommunicationResultCoroutine(
    private val fragment: CommunicationFragment,
    private val translations: List<History>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handleCommunicationResult(fragment, translations)
}
