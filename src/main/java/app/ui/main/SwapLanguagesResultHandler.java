/*
 * A Function1 bound to a MainFragment that reacts to a Resource from a language-swap request. On
 * an error status or a false result it shows a toast. In any other case it publishes a swapped
 * flag to the saved state of the current navigation entry.
 */
package app.ui.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.pritatia.appm.ui.main.MainFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import app.ui.common.Resource;
import app.ui.common.ResourceStatus;
import androidx.navigation.NavBackStackEntry;
import app.ui.util.FragmentKt;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;

public final class SwapLanguagesResultHandler extends FunctionReference
		implements Function1 {
	@Override
	public final Object invoke(Object p0) {
		Intrinsics.checkNotNullParameter(p0, "p0");
		MainFragment fragment = (MainFragment)this.receiver;
		int defaultTabIndex = MainFragment.DEFAULT_TAB_INDEX;
		// Every other case goes to the else branch: not only data TRUE, but also a non-error
		// status with null data.
		if(Intrinsics.areEqual((Object)((Resource)p0).status, (Object)ResourceStatus.Error.INSTANCE) || Intrinsics.areEqual((Object)((Resource)p0).data, (Object)Boolean.FALSE)) {
			FragmentKt.showToastResource(fragment, com.pritatia.appm.R.string.detect_language_cannot_be_switched);
		} else {
			NavBackStackEntry backStackEntry = fragment.getNavController().getCurrentBackStackEntry();
			// Each lookup here may give null, either no current back-stack entry or no handle. In
			// that case nothing is published and no toast is shown.
			SavedStateHandle savedStateHandle = backStackEntry != null ? backStackEntry.getSavedStateHandle() : null;
			MutableLiveData swapResult = savedStateHandle != null ? savedStateHandle.getLiveData("swap_languages") : null;
			if(swapResult != null) {
				// Sets a Bundle holding swapped=true under the "swap_languages" key. As with any
				// LiveData setValue, this must run on the main thread.
				swapResult.setValue(BundleKt.bundleOf(new Pair("swapped", Boolean.TRUE)));
			}

		}

		return Unit.INSTANCE;
	}

	public SwapLanguagesResultHandler(Object receiver) {
		super(1, receiver, MainFragment.class, "handleSwapLanguagesResult", "handleSwapLanguagesResult(Lcom/pritatia/appm/ui/core/Resource;)V", 0);
	}
}
