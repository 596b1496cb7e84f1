/*
 * Coroutine body that turns the history repository's onboardingResult flow into LiveData. It
 * observes that LiveData for the fragment's view lifecycle and routes each value through a
 * SwitchObserver to an OnboardingResultHandler bound to the same fragment. invoke builds a fresh
 * instance through create and runs it with Unit. Because invokeSuspend has no suspension point, a
 * single call completes the body.
 */
package app.ui.main;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pritatia.appm.ui.main.MainFragment;

import communication.SwitchObserver;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.FlowLiveDataConversions;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.pritatia.appm.ui.main.MainFragment$onViewCreated$6", f = "MainFragment.kt", l = {}, m = "invokeSuspend")
public final class OnViewCreatedCollector extends SuspendLambda 	implements Function2<Object, Object, Object> {

	public final MainFragment fragment;

	@Override
	public final Object invoke(Object p1, Object p2) {
		return ((OnViewCreatedCollector) (Object) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Rethrows if the coroutine was resumed with a failure, before any observer is registered.
		ResultKt.throwOnFailure(obj);

		final MainFragment fragment = this.fragment;

		final int defaultTabIndex = MainFragment.DEFAULT_TAB_INDEX;

		final LiveData onboardingResult = FlowLiveDataConversions.asLiveData(fragment.getViewModel().historyRepository.onboardingResult());

		// Observing with the view lifecycle owner stops delivery once the view is destroyed. Each
		// run adds one more observer, so it should run once per view creation.
		final LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();

		final OnboardingResultHandler handler = new OnboardingResultHandler(fragment);
		final SwitchObserver observer = new SwitchObserver(3, handler);

		onboardingResult.observe(lifecycleOwner, observer);

		return Unit.INSTANCE;
	}

	public OnViewCreatedCollector(MainFragment fragment, Continuation<? super OnViewCreatedCollector> continuation) {
		// Arity 2 matches invoke's two parameters, the coroutine scope and the continuation.
		super(2, (Continuation) continuation);
		this.fragment = fragment;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		// The new instance is bound to the same fragment; the scope argument is ignored.
		return (Continuation<Unit>) (Continuation) new OnViewCreatedCollector(fragment, (Continuation) continuation);
	}

}
