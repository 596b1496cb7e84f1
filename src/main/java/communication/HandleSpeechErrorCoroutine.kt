/*
 * Reacts to a failed speech result: handleSpeechError stops both ripple animations and removes the
 * recording row, then opens the no-internet dialog for a RatingUnavailableException or otherwise
 * shows the error message as a toast. HandleSpeechErrorCoroutine wraps the call as a suspend
 * lambda over a CoroutineScope.
 */
package communication

import android.view.View
import androidx.navigation.Navigation
import app.rating.RatingUnavailableException
import app.ui.common.Resource
import app.ui.util.navigateToDestinationSafely
import app.ui.util.showToastMessage
import com.pritatia.appm.R.id as IdResource
import com.pritatia.appm.ui.communication.CommunicationFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine that implements handleSpeechError
 */
suspend fun handleSpeechError(fragment: CommunicationFragment, error: Resource<Pair<List<String>, Boolean>>) {
    // The cleanup runs before the branch, so both error paths leave no ripple or recording row
    // behind.
    fragment.stopLeftRipple()
    fragment.stopRightRipple()
    fragment.removeRecordingItem()

    if (error.exception is RatingUnavailableException) {
        val view = fragment.requireActivity().findViewById<View>(IdResource.container)
        // Throws IllegalStateException if the activity has no container view, instead of
        // navigating from null.
        checkNotNull(view)
        Navigation.findNavController(view).navigateToDestinationSafely(action = IdResource.noInternetDialogFragment
        )
    } else {
        // A null message shows no toast.
        error.message?.let { fragment.showToastMessage(it) }
    }
}

/** Java launches [handleSpeechError] as `HandleSpeechErrorCoroutine(fragment, error, null)`. */
class HandleSpeechErrorCoroutine(
    private val fragment: CommunicationFragment,
    private val error: Resource<Pair<List<String>, Boolean>>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handleSpeechError(fragment, error)
}
