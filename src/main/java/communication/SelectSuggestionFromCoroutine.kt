/*
 * Records a chosen suggestion in suggestionsFrom: selectSuggestionFrom sets it to a success
 * wrapping a one-item list, and SelectSuggestionFromCoroutine wraps the call as a suspend lambda
 * over a CoroutineScope.
 */
package communication

import app.ui.common.Resource
import com.pritatia.appm.ui.communication.CommunicationViewModel
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine that implements selectSuggestionFrom
 */
suspend fun selectSuggestionFrom(viewModel: CommunicationViewModel, suggestion: String) {
    // The pair's second part is the first value suggestionSettingUseCase emits, read at selection
    // time; choosing "hi" yields success(["hi"] to that value).
    viewModel.suggestionsFrom.value =
        Resource.success(arrayListOf(suggestion) to viewModel.suggestionSettingUseCase().first())
}

/** Java launches [selectSuggestionFrom] as `SelectSuggestionFromCoroutine(viewModel, suggestion, null)`. */
internal class SelectSuggestionFromCoroutine(
    private val viewModel: CommunicationViewModel,
    private val suggestion: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = selectSuggestionFrom(viewModel, suggestion)
}
