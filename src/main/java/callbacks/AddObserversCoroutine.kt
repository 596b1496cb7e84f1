package callbacks

import android.view.View
import app.ui.util.createResourceObserverWithDefaults
import com.pritatia.appm.R

// region Observation

private suspend fun CameraResultViewModel.addObservers(fragment: CameraResultFragment) {
    // Both observers are bound to the view lifecycle owner, so they detach when the fragment view
    // is destroyed and are not duplicated after it is recreated.
    translateLanguage().observe(fragment.viewLifecycleOwner) { language ->
        fragment.binding.translateIntoText.text = fragment.getString(
            R.string.format_translate_into, language.name
        )
    }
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
