package communication

import app.data.model.History
import com.pritatia.appm.ui.communication.CommunicationFragment

/**
 * Coroutine that implements handleCommunicationResult
 */
suspend fun handleCommunicationResult(fragment: CommunicationFragment, translations: List<History>) {
    // The given list replaces the adapter contents, then the list scrolls to the bottom.
    fragment.adapter.updateList(translations, fragment::scrollToBottom)
}
