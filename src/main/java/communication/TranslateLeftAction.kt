package communication

import com.pritatia.appm.ui.communication.CommunicationViewModel
import kotlinx.coroutines.flow.first

suspend fun translateLeftAction(model: CommunicationViewModel, text: String) {
    // Source code comes from the first value of one store, target from another; both are read
    // once.
    val fromCode = model.saveUseCase().first().code
    val toCode = model.savedRepository.observe().first().code
    model.translate(text, fromCode, toCode)
}
