package communication

import com.pritatia.appm.ui.communication.CommunicationFragment

/**
 * Coroutine that implements clearCommunication
 */
suspend fun clearCommunication(fragment: CommunicationFragment) {
    fragment.hideChatTitle()
    // An empty list with no callback clears the chat without scrolling.
    fragment.adapter.updateList(emptyList(), null)
}
