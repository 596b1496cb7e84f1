/*
 * Routes a speech-recognition result on the communication screen after stopping the left ripple. A
 * final result with several candidates opens the suggestion dialog, any other non-empty result is
 * translated, and an empty one removes the recording row. The class lets Java run it as a
 * coroutine block.
 */
package communication

import androidx.core.os.bundleOf
import app.ui.util.navigateToDestinationSafely
import com.pritatia.appm.R
import com.pritatia.appm.ui.communication.CommunicationFragment
import extensions.launchInViewModel
import androidx.navigation.fragment.NavHostFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun handleSpeechResultJob(fragment: CommunicationFragment, pair: Pair<List<String>, Boolean>) {
    fragment.stopLeftRipple()
    val (results, isFinal) = pair

    if (results.isNotEmpty()) {
        if (results.size > 1 && isFinal) {
            NavHostFragment.findNavController(fragment).navigateToDestinationSafely(
                destination = R.id.action_to_suggestionDialog, args = bundleOf(
                    "suggestions" to results.toTypedArray(),
                    "type" to "from",
                )
            )
        } else {
            fragment.viewModel.launchInViewModel {
                // Partial results and single final results both translate only the first
                // candidate.
                translateLeftAction(fragment.viewModel, results[0])
            }
        }
    } else {
        fragment.removeRecordingItem()
    }
}

/** Java launches [handleSpeechResultJob] as `HandleSpeechFromResultCoroutine(fragment, pair, null)`. */
class HandleSpeechFromResultCoroutine(
    private val fragment: CommunicationFragment,
    private val pair: Pair<List<String>, Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handleSpeechResultJob(fragment, pair)
}
