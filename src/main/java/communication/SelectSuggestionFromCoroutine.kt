package communication

import app.ui.common.Resource
import com.pritatia.appm.ui.communication.CommunicationViewModel
import kotlinx.coroutines.flow.first

/**
 * Coroutine that implements selectSuggestionFrom
 */
suspend fun selectSuggestionFrom(viewModel: CommunicationViewModel, suggestion: String) {
    // Replaces the source suggestions with only the chosen one, paired with the current suggestion
    // setting.
    viewModel.suggestionsFrom.value =
        Resource.success(arrayListOf(suggestion) to viewModel.suggestionSettingUseCase().first())
}
