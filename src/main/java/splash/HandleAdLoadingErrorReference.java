/*
 * Bound function reference to a splash fragment's ad-loading error handler. Invoking it ignores
 * its argument and navigates the fragment to the main destination through navigateSafely. The name
 * and signature strings describe the referenced member for Kotlin reflection and for comparing
 * references.
 */
package splash;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.splash.SplashFragment;

import app.ui.util.NavigationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.navigation.ActionOnlyNavDirections;

import collect.proto.FragmentNavigation;

public final class HandleAdLoadingErrorReference extends FunctionReferenceImpl implements Function1 {
    public HandleAdLoadingErrorReference(Object receiver) {
        super(1, receiver, SplashFragment.class, "handleAdLoadingError", "handleAdLoadingError(Lcom/pritatia/appm/ui/core/Resource;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        SplashFragment fragment = (SplashFragment) this.receiver;
        int defaultValue = SplashFragment.defaultValue;
        NavigationKt.navigateSafely(FragmentNavigation.findNavController(fragment), new ActionOnlyNavDirections(R.id.action_to_main));
        return Unit.INSTANCE;
    }
}
