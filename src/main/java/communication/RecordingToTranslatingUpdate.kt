/*
 * Builds a copy of the adapter's current list with the recording row taken out and a translating
 * row carrying the text appended last. It then submits the copy so the differ can work out the
 * changes.
 */
package communication

import app.data.model.History
import com.pritatia.appm.ui.communication.CommunicationFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Replaces the recording placeholder item with a translating placeholder
suspend fun recordingToTranslatingUpdate(fragment: CommunicationFragment, text: String) {
    val currentList = fragment.adapter.differ.currentList

    // Only the first RECORDING item counts; if there is none, the index is -1 and nothing is
    // removed.
    val recordingItem = currentList.firstOrNull {
        it.type == History.HistoryType.RECORDING
    }

    val recordingIndex = recordingItem
        ?.let { fragment.adapter.differ.currentList.indexOf(it) }
        ?: -1

    val translatingItem = History(
        -2,
        History.HistoryType.TRANSLATING,
        text,
        "",
        "",
        "",
        "",
        "",
        "",
        false,
        null,
    )

    val newList = fragment.adapter.differ.currentList.toMutableList()

    // The index comes from this same list, so it is always below its size here.
    if (recordingIndex >= 0 && recordingIndex <= newList.size) {
        newList.removeAt(recordingIndex)
    }
    newList.add(translatingItem)

    // Once the differ has applied the list, the last position is redrawn, and that position holds
    // the appended translating row.
    fragment.adapter.submitList(newList) {
        fragment.adapter.notifyItemChanged(fragment.adapter.itemCount - 1)
    }
}

/** Java launches [recordingToTranslatingUpdate] as `SourceTextCoroutine(fragment, text, null)` when text is sent to translation. */
class SourceTextCoroutine(
    private val fragment: CommunicationFragment,
    private val text: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = recordingToTranslatingUpdate(fragment, text)
}
