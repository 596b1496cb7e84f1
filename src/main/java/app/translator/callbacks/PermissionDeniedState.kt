/*
 * Sets isListening to the RECORD_AUDIO grant state, taken from the first value the repository's
 * flow emits.
 */
package app.translator.callbacks

import app.data.model.PermissionType
import com.pritatia.appm.ui.translator.TranslatorViewModel
import kotlinx.coroutines.flow.first

suspend fun TranslatorViewModel.PermissionDeniedState() {
    isListening.value =
        favoritesRepository.repository.isGranted(PermissionType.RECORD_AUDIO).first()
}
