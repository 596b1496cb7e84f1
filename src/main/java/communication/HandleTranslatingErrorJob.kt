/*
 * Handles a failed translation by always removing the translating row first. A
 * RatingUnavailableException then opens the no-internet dialog through the nav controller found on
 * the activity's container view. Any other error shows its message as a toast. The class exposes
 * this to Java as a coroutine block.
 */
package communication

import android.view.View
import app.data.model.History
import app.rating.RatingUnavailableException
import app.ui.common.Resource
import app.ui.util.navigateToDestinationSafely
import app.ui.util.showToastMessage
import com.pritatia.appm.R
import com.pritatia.appm.ui.communication.CommunicationFragment
import androidx.navigation.Navigation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun handleTranslatingErrorJob(fragment: CommunicationFragment, resource: Resource<History>) {
    fragment.removeTranslatingItem()
    if (resource.throwable is RatingUnavailableException) {
        Navigation.findNavController(fragment.requireActivity().findViewById<View>(R.id.container)!!)
            .navigateToDestinationSafely(R.id.noInternetDialogFragment)
    } else {
        // With a null message nothing is shown, although the translating row has already been
        // removed.
        val message = resource.message ?: return
        fragment.showToastMessage(message)
    }
}

/** Java launches [handleTranslatingErrorJob] as `HandleTranslatingErrorCoroutine(fragment, resource, null)`. */
class HandleTranslatingErrorCoroutine(
    private val fragment: CommunicationFragment,
    private val resource: Resource<History>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handleTranslatingErrorJob(fragment, resource)
}
