/*
 * Waits 500 ms, runs the fragment's pending action, then resets it to a no-op so a later call does
 * not repeat it.
 */
package communication

import com.pritatia.appm.ui.communication.CommunicationFragment
import kotlinx.coroutines.delay

suspend fun onAudioPermissionResultJob(fragment: CommunicationFragment) {
    delay(500)
    fragment.pendingAction.invoke()
    fragment.pendingAction = {}
}
