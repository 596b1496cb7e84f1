package communication

import app.ui.util.FragmentKt.showKeyboard
import com.pritatia.appm.R
import com.pritatia.appm.ui.communication.CommunicationFragment
import kotlinx.coroutines.delay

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
