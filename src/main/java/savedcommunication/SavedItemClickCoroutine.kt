package savedcommunication

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.data.model.Communication
import com.pritatia.appm.ui.communication.saved.SavedCommunicationFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A tapped saved conversation: its language pair becomes the translator's (from, then to), its id
 * goes back to the conversation screen as the "communication_id" result ({id}), and the list
 * closes. Java launches it as `SavedItemClickCoroutine(fragment, pair, null)` with the row's (conversation, position).
 */
class SavedItemClickCoroutine(
    private val fragment: SavedCommunicationFragment,
    private val item: Pair<*, *>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // item.first must be a Communication; the cast throws otherwise.
        val communication = item.first as Communication
        val viewModel = fragment.getViewModel()
        // from is set before to.
        viewModel.changeLanguageFrom(communication.from)
        viewModel.changeLanguageTo(communication.to)
        val navController = NavHostFragment.findNavController(fragment)
        // A conversation with no id sets no result, but the list still closes. A missing previous
        // entry also sets none.
        communication.id?.let { id ->
            navController.previousBackStackEntry?.savedStateHandle?.set("communication_id", bundleOf("id" to id))
        }
        // The result is set before popping, so the conversation screen finds it when it comes back
        // to the top.
        navController.popBackStack()
    }
}
