/*
 * A Function1 bound to a MainFragment that handles a Boolean onboarding result; its
 * FunctionReference data names it as the fragment's handleOnboardingResult(boolean).
 */
package app.ui.main;

import com.pritatia.appm.ui.main.MainFragment;
import com.pritatia.appm.ui.main.MainViewModel;

import app.usecase.result.ResultUseCase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import app.settings.usecase.UpdateShowOnboarding;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;

public final class OnboardingResultHandler extends FunctionReference
		implements Function1 {
	@Override
	public final Object invoke(Object p0) {
		// Unboxing means a null argument throws. A false value does nothing and returns Unit.
		boolean completed = (Boolean) p0;
		MainFragment fragment = (MainFragment) this.receiver;
		int defaultTabIndex = MainFragment.DEFAULT_TAB_INDEX;
		if (completed) {
			MainViewModel viewModel = fragment.getViewModel();
			// Runs the settings use case with UpdateShowOnboarding params in the view model's
			// scope, so the work is tied to the view model rather than to the fragment view. The
			// header animation follows immediately.
			ResultUseCase.invokeWithDefaults(viewModel.settingsRepository, new UpdateShowOnboarding.Params(), ViewModelKt.getViewModelScope(viewModel), null, 12);
			fragment.animateHeaderPosition();
		}
		return Unit.INSTANCE;
	}

	public OnboardingResultHandler(MainFragment fragment) {
		super(1, fragment, MainFragment.class, "handleOnboardingResult", "handleOnboardingResult(Z)V", 0);
	}
}
