package splash

import ads.appopen.LoadAppOpenAd
import androidx.lifecycle.viewModelScope
import app.ui.util.toResource
import kotlinx.coroutines.Dispatchers

/**
 * Results are delivered on the main dispatcher, so writing adShownEvent from the callback stays on
 * the UI thread.
 */
internal suspend fun SplashViewModel.loadAd(openAdId: String) {
    initUseCase(viewModelScope)
    val param = LoadAppOpenAd.Params(openAdId)

    config.invoke(
        param,
        viewModelScope,
        Dispatchers.Main
    ) {
        adShownEvent.value = it.toResource()
    }
}
