package permission

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.pritatia.appm.ui.communication.CommunicationFragment
import communication.onAudioPermissionResultJob
import communication.onPermissionDenied
import kotlinx.coroutines.launch

/**
 * The microphone permission result of the conversation screen (registered as
 * `RecordPermissionResultCallback(2, fragment)`): the next request may be made again; granted runs the
 * recording that waited for it, denied lets the view model decide on the permission dialog.
 */
class RecordPermissionResultCallback(private val kind: Int, private val target: Any) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(granted: Boolean) {
        // target must be a CommunicationFragment; the cast throws ClassCastException otherwise.
        val fragment = target as CommunicationFragment
        // Cleared before either branch, so a request can be made again even after a denial.
        fragment.permissionRequested = false
        if (granted) {
            // Tied to the fragment's lifecycle, so the recording job is cancelled if the fragment
            // is destroyed.
            fragment.lifecycleScope.launch { onAudioPermissionResultJob(fragment) }
        } else {
            val viewModel = fragment.getViewModel()
            viewModel.viewModelScope.launch { onPermissionDenied(viewModel) }
        }
    }
}
