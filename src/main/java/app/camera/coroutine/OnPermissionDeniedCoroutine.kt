/*
 * Reads the camera permission once from the repository's flow and stores it in the view model's
 * loading state.
 */
package app.camera.coroutine

import app.data.model.PermissionType
import com.pritatia.appm.ui.camera.CameraViewModel
import kotlinx.coroutines.flow.first

suspend fun CameraViewModel.onPermissionDenied() {
    val granted = imageProcessor.repository.observePermission(PermissionType.CAMERA).first()
    _isLoading.value = granted
}
