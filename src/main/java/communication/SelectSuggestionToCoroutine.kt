package communication

import app.ui.common.Resource
import com.pritatia.appm.ui.communication.CommunicationViewModel
import kotlinx.coroutines.flow.first

/**
 * Coroutine that implements selectSuggestionTo
 */
suspend fun selectSuggestionTo(viewModel: CommunicationViewModel, suggestion: String) {
    // Replaces the target suggestions with only the chosen one, paired with the current suggestion
    // setting.
    viewModel.suggestionsTo.value =
        Resource.success(arrayListOf(suggestion) to viewModel.suggestionSettingUseCase().first())
}
