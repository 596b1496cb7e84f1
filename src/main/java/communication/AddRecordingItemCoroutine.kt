package communication

import app.data.model.History
import app.data.model.History.HistoryType
import com.pritatia.appm.ui.communication.CommunicationFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine that implements addRecordingItem
 */
suspend fun addRecordingItem(fragment: CommunicationFragment, text: String) {
    // Placeholder row: id -1 and empty fields mark it as not yet a saved history entry.
    val recordingItem = History(
        id = -1,
        type = HistoryType.RECORDING,
        originalText = text,
        translatedText = "",
        originalLanguage = "",
        translatedLanguage = "",
        provider = "",
        time = "",
        link = "",
        saved = false,
        null
    )

    // Remove pending recording and translating items, then append the new one
    val currentList = fragment.adapter.currentList.toMutableList()
    // At most one recording or translating placeholder stays in the list, always the newly added
    // last row.
    currentList.removeAll { it.type == HistoryType.RECORDING || it.type == HistoryType.TRANSLATING }
    currentList.add(recordingItem)

    // Update the list in adapter
    fragment.adapter.updateList(currentList, fragment::scrollToLatestMessage)
}

/** Java launches [addRecordingItem] as `TargetTextCoroutine(fragment, text, null)` when listening starts. */
class TargetTextCoroutine(
    private val fragment: CommunicationFragment,
    private val text: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = addRecordingItem(fragment, text)
}
