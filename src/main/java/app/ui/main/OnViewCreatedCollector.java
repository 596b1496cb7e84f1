package app.ui.main;

import androidx.fragment.app.t0_2;
import androidx.lifecycle.LiveData;

import com.pritatia.appm.ui.main.MainFragment;

import communication.SwitchObserver;
import gg.Function2;
import bg.DebugMetadata;
import bg.SuspendLambda;
import qg.CoroutineScope;
import s9.ViewModelScopes;
import vf.Unit;
import yb.ViewFinder;
import zf.Continuation;

/**
 * Coroutine body run by the fragment's view setup; it only starts observing, so it finishes in one
 * step and never suspends.
 */
@DebugMetadata(c = "com.pritatia.appm.ui.main.MainFragment$onViewCreated$6", f = "MainFragment.kt", l = {}, m = "invokeSuspend")
public final class OnViewCreatedCollector extends SuspendLambda 	implements Function2 {

	public final MainFragment fragment;

	@Override
	public final Object p(Object p1, Object p2) {
		// Builds a fresh instance bound to the given continuation, then runs it once with Unit as
		// the resumed value.
		return ((OnViewCreatedCollector) (Object) q((CoroutineScope) p1, (Continuation<?>) p2)).s(Unit.a);
	}

	@Override
	public final Object s(Object obj) {
		// Rethrows if the resumed value carries a failure, before any observer is registered.
		ViewFinder.O(obj);

		final MainFragment fragment = this.fragment;

		final int defaultTabIndex = MainFragment.DEFAULT_TAB_INDEX;

		final LiveData onboardingResult = ViewModelScopes.d(fragment.getViewModel().historyRepository.onboardingResult());

		// Observation is tied to this owner, so updates stop when that lifecycle ends instead of
		// leaking the fragment.
		final t0_2 lifecycleOwner = fragment.x();

		final OnboardingResultHandler handler = new OnboardingResultHandler(fragment);
		// Routes each emitted value to the fragment's onboarding result handling.
		final SwitchObserver observer = new SwitchObserver(3, handler);

		onboardingResult.e(lifecycleOwner, observer);

		return Unit.a;
	}

	public OnViewCreatedCollector(MainFragment fragment, Continuation<? super OnViewCreatedCollector> continuation) {
		super(2, (Continuation) continuation);
		this.fragment = fragment;
	}

	@Override
	public final Continuation<Unit> q(Object obj, Continuation<?> continuation) {
		// Each call yields a new instance so concurrent launches never share state.
		return (Continuation<Unit>) (Continuation) new OnViewCreatedCollector(fragment, (Continuation) continuation);
	}

}
