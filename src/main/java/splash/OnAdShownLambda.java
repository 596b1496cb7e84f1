/*
 * Coroutine body that sends the splash fragment to the main destination after an ad has been
 * shown. It has no suspension point, so one invokeSuspend call runs it to completion. invoke and
 * create give each launch its own instance bound to the same fragment.
 */
package splash;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.splash.SplashFragment;

import app.ui.util.NavigationKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.navigation.ActionOnlyNavDirections;

import collect.proto.FragmentNavigation;

import kotlin.ResultKt;

@DebugMetadata(c = "com.pritatia.appm.ui.splash.SplashFragment$onAdShown$1", f = "SplashFragment.kt", l = {}, m = "invokeSuspend")
public final class OnAdShownLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SplashFragment fragment;

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Creates a fresh instance for this scope and continuation and starts it with Unit,
        // leaving this instance usable as a template.
        return ((OnAdShownLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine is resumed with a failure, before any navigation happens.
        ResultKt.throwOnFailure(obj);
        int defaultValue = SplashFragment.defaultValue;
        SplashFragment fragment = this.fragment;
        NavigationKt.navigateSafely(FragmentNavigation.findNavController(fragment), new ActionOnlyNavDirections(R.id.action_to_main));
        return Unit.INSTANCE;
    }

    public OnAdShownLambda(SplashFragment fragment, Continuation<? super OnAdShownLambda> completion) {
        // Arity 2 counts the scope and the continuation. A null completion is accepted for the
        // template instance that OnAdShownReference builds.
        super(2, (Continuation<Object>) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OnAdShownLambda(fragment, (Continuation<? super OnAdShownLambda>) continuation);
    }
}
