/*
 * Adapts the fragment's onAdShown member to a Unit-returning function; per its signature string,
 * that member returns a Job. Invoking the function launches OnAdShownLambda in the fragment's
 * lifecycle scope and returns Unit instead of a job.
 */
package splash;

import com.pritatia.appm.ui.splash.SplashFragment;

import app.ui.util.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class OnAdShownReference extends AdaptedFunctionReference implements Function1 {
    public OnAdShownReference(Object obj) {
        super(1, obj, SplashFragment.class, "onAdShown", "onAdShown(Lkotlin/Unit;)Lkotlinx/coroutines/Job;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        SplashFragment fragment = (SplashFragment) this.receiver;
        int defaultValue = SplashFragment.defaultValue;
        FragmentKt.launchLifecycleScope(fragment, new OnAdShownLambda(fragment, null));
        return Unit.INSTANCE;
    }
}
