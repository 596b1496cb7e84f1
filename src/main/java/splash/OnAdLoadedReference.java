/*
 * Bound reference to the splash fragment's ad-loaded handler. Invoking it reads the app-open ad
 * unit string from resources. It then asks the fragment's view model to show the ad within the
 * view model's scope, with a SplashStateLambda receiving the outcome.
 */
package splash;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.splash.SplashFragment;
import com.pritatia.appm.ui.splash.SplashViewModel;

import ads.appopen.ShowAppOpenAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import androidx.lifecycle.ViewModelKt;

public final class OnAdLoadedReference extends FunctionReferenceImpl implements Function1 {
    public OnAdLoadedReference(Object receiver) {
        super(1, receiver, SplashFragment.class, "onAdLoaded", "onAdLoaded(Lkotlin/Unit;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        SplashFragment fragment = (SplashFragment) this.receiver;
        int defaultValue = SplashFragment.defaultValue;
        SplashViewModel viewModel = fragment.getViewModel();
        // getString needs the fragment to be attached; a detached fragment throws
        // IllegalStateException.
        String string = fragment.getString(R.string.am_app_open_ad);
        ShowAppOpenAd.Params params = new ShowAppOpenAd.Params(string);
        // Using the view model's scope ties the show call to the view model's lifetime rather than
        // to the fragment's view.
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        SplashStateLambda callback = new SplashStateLambda(viewModel);
        // the ad is shown on the main dispatcher; the result is handed to the view model
        viewModel.showAppOpenAd.invoke(params, scope, mainDispatcher, callback);
        return Unit.INSTANCE;
    }
}
