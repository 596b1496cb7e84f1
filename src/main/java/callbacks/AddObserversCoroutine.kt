/*
 * Connects a camera result fragment's views to view-model data: the target language fills the
 * "translate into" label, and the result resource shows or hides the translate-to-English view.
 * Both observers are tied to the fragment's view lifecycle, so they stop when the view is
 * destroyed. AddObserversCoroutine wraps the extension as a suspend function of a CoroutineScope
 * so Java can launch it.
 */
package callbacks

import android.view.View
import app.ui.util.createResourceObserverWithDefaults
import com.pritatia.appm.R
import com.pritatia.appm.ui.camera.result.CameraResultViewModel
import com.pritatia.appm.ui.camera.result.CameraResultFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// region Observation

private suspend fun CameraResultViewModel.addObservers(fragment: CameraResultFragment) {
    translateLanguage().observe(fragment.viewLifecycleOwner) { language ->
        fragment.binding.translateIntoText.text = fragment.getString(
            R.string.format_translate_into, language.name
        )
    }
    // A successful result is read as a Boolean: true shows the view, and false hides it with GONE
    // so it takes no layout space.
    resultLiveData.observe(
        fragment.viewLifecycleOwner,
        createResourceObserverWithDefaults(fragment, onSuccess = { visible: Boolean ->
            fragment
            .binding.translateToEnglishView
            .visibility = if (visible) View.VISIBLE else View.GONE
        })
    )
}

// endregion

/** Java launches [addObservers] as `AddObserversCoroutine(viewModel, fragment, null)`. */
class AddObserversCoroutine(
    private val viewModel: CameraResultViewModel,
    private val fragment: CameraResultFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.addObservers(fragment)
}
