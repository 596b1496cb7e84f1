package communication

import com.pritatia.appm.ui.communication.CommunicationViewModel
import kotlinx.coroutines.flow.first

/**
 * Coroutine that implements translateRight
 */
suspend fun translateRight(viewModel: CommunicationViewModel, text: String) {
    // The first name becomes the source language and the second the target passed to translation.
    val originalLanguage = viewModel.savedLanguageUseCase().first().name

    val savedRepository = viewModel.savedLanguageRepository().first().name

    viewModel.translation(text, originalLanguage, savedRepository)
}
