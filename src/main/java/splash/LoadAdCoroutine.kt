package splash

import ads.appopen.LoadAppOpenAd
import androidx.lifecycle.viewModelScope
import app.ui.util.toResource
import kotlinx.coroutines.Dispatchers
import com.pritatia.appm.ui.splash.SplashViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Results are delivered on the main dispatcher, so writing adLoadedEvent from the callback stays on
 * the UI thread.
 */
internal suspend fun SplashViewModel.loadAd(openAdId: String) {
    incrementOpensCounter(viewModelScope)
    val param = LoadAppOpenAd.Params(openAdId)

    loadAppOpenAd.invoke(
        param,
        viewModelScope,
        Dispatchers.Main
    ) {
        adLoadedEvent.value = it.toResource()
    }
}

/** Java launches [loadAd] as `LoadAdCoroutine(viewModel, openAdId, null)`. */
class LoadAdCoroutine(
    private val viewModel: SplashViewModel,
    private val openAdId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadAd(openAdId)
}
