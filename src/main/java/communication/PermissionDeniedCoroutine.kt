/*
 * onPermissionDenied reads the first Boolean the stored Mic preference emits and publishes it in
 * the view model's permissionDeniedEvent.
 */
package communication

import app.data.model.PermissionType
import com.pritatia.appm.ui.communication.CommunicationViewModel
import kotlinx.coroutines.flow.first

/**
 * Coroutine that implements onPermissionDenied
 */
suspend fun onPermissionDenied(viewModel: CommunicationViewModel) {
    viewModel.permissionDeniedEvent.value =
        viewModel.preferenceActionUseCase.getBoolean(PermissionType.Mic).first()
}
