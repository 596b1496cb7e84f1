/*
 * Turns one recognition result into a Resource for the available-languages state. Errors and
 * loading pass through, and a success carries its data paired with the view model's settings. A
 * success without data becomes an error. Afterwards the target text is cleared and a
 * communication_to event is logged.
 */
package communication

import app.ui.common.Resource
import app.ui.common.ResourceStatus
import app.ui.util.toResource
import com.pritatia.appm.ui.communication.CommunicationViewModel

suspend fun startListeningToTranslation(model: CommunicationViewModel, result: Result<List<String>>) {
    val resourceResult = result.toResource()

    val newResource = when (resourceResult.status) {
        ResourceStatus.Error -> Resource.errorThrowable(resourceResult.throwable)
        ResourceStatus.Loading -> Resource.loading()
        ResourceStatus.Success -> {
            val history = resourceResult.data
            if (history != null) {
                Resource.success(model.pairWithSettings(history))
            } else {
                Resource.errorThrowable(resourceResult.throwable)
            }
        }
    }

    model.availableLanguagesState.setValue(newResource)
    model.targetTextState.setValue(null)
    model.speechRepository.logger.logEvent(null, "communication_to")
}
