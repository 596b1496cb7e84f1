/*
 * Records a chosen suggestion in suggestionsTo: selectSuggestionTo sets it to a success wrapping a
 * one-item list, and SelectSuggestionToCoroutine wraps the call as a suspend lambda over a
 * CoroutineScope.
 */
package communication

import app.ui.common.Resource
import com.pritatia.appm.ui.communication.CommunicationViewModel
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine that implements selectSuggestionTo
 */
suspend fun selectSuggestionTo(viewModel: CommunicationViewModel, suggestion: String) {
    // The pair's second part is the first value suggestionSettingUseCase emits, read at selection
    // time; choosing "hi" yields success(["hi"] to that value).
    viewModel.suggestionsTo.value =
        Resource.success(arrayListOf(suggestion) to viewModel.suggestionSettingUseCase().first())
}

/** Java launches [selectSuggestionTo] as `SelectSuggestionToCoroutine(viewModel, suggestion, null)`. */
internal class SelectSuggestionToCoroutine(
    private val viewModel: CommunicationViewModel,
    private val suggestion: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = selectSuggestionTo(viewModel, suggestion)
}
