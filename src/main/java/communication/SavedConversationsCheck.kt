/*
 * Takes the first value emitted by the view model's saved-translation flow and either shows a
 * toast or navigates to the saved-conversations screen. The wrapper class lets Java start this
 * check as a coroutine block bound to the fragment.
 */
package communication

import androidx.navigation.fragment.findNavController
import androidx.navigation.ActionOnlyNavDirections
import app.ui.util.navigateSafely
import app.ui.util.showToastResource
import com.pritatia.appm.R
import com.pritatia.appm.ui.communication.CommunicationFragment
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun savedConversationsCheck(fragment: CommunicationFragment) {
    // first() suspends until the flow emits once, then stops collecting.
    val saved = fragment.viewModel.saveTranslationUseCase().first()
    // Null and an empty collection both count as nothing saved.
    if (saved.isNullOrEmpty()) {
        fragment.showToastResource(R.string.no_conversations_saved)
    } else {
        fragment.findNavController().navigateSafely(ActionOnlyNavDirections(R.id.action_to_savedCommunication))
    }
}

/** Java launches [savedConversationsCheck] as `SavedConversationsCheck(fragment, null)`. */
class SavedConversationsCheck(
    private val fragment: CommunicationFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = savedConversationsCheck(fragment)
}
