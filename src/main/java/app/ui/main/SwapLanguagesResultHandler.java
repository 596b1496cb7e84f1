package app.ui.main;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.l0_2;

import com.pritatia.appm.ui.main.MainFragment;

import gg.Function1;
import hg.FunctionReference;
import hg.Intrinsics;
import app.ui.common.Resource;
import app.ui.common.ResourceStatus;
import k2.NavBackStackEntry;
import app.ui.util.FragmentKt;
import s9.ViewModelScopes;
import vf.Pair2;
import vf.Unit;

/**
 * Callable reference to the fragment's swap languages result handling; a non-null Resource is
 * required.
 */
public final class SwapLanguagesResultHandler extends FunctionReference
		implements Function1 {
	@Override
	public final Object h(Object p0) {
		Intrinsics.f(p0, "p0");
		MainFragment fragment = (MainFragment)this.v;
		int defaultTabIndex = MainFragment.DEFAULT_TAB_INDEX;
		// An error status or a data value of exactly false both show the toast; a null data value
		// with another status counts as success.
		if(Intrinsics.a((Object)((Resource)p0).status, (Object)ResourceStatus.Error.INSTANCE) || Intrinsics.a((Object)((Resource)p0).data, (Object)Boolean.FALSE)) {
			FragmentKt.showToastResource(fragment, com.pritatia.appm.R.string.detect_language_cannot_be_switched);
		} else {
			// Reports to the current back stack entry's saved state, so the listening screen reads
			// "swap_languages" there.
			NavBackStackEntry backStackEntry = fragment.getNavController().g();
			l0_2 savedStateHandle = backStackEntry != null ? backStackEntry.a() : null;
			e0_2 swapResult = savedStateHandle != null ? savedStateHandle.c("swap_languages") : null;
			// No entry or no live value for the key means the swap result is dropped silently.
			if(swapResult != null) {
				swapResult.k(ViewModelScopes.h(new Pair2("swapped", Boolean.TRUE)));
			}

		}

		return Unit.a;
	}

	public SwapLanguagesResultHandler(Object receiver) {
		super(1, receiver, MainFragment.class, "handleSwapLanguagesResult", "handleSwapLanguagesResult(Lcom/pritatia/appm/ui/core/Resource;)V");
	}
}
