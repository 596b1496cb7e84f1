/*
 * Function reference to MainFragment.handleReviewError, called with a Resource that carries a
 * rating failure. Unless the throwable is an AlreadyRatedException or a RatingException, it falls
 * back to opening this package's store listing through a market URI. If an activity handles that
 * intent, the view model's setMarketWasOpened use case runs; if none does, a toast reports that
 * the store is missing.
 */
package app.ui.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.main.MainFragment;
import com.pritatia.appm.ui.main.MainViewModel;

import androidx.lifecycle.ViewModelKt;
import app.rating.AlreadyRatedException;
import app.rating.RatingException;
import app.ui.common.Resource;
import app.ui.util.FragmentKt;
import app.usecase.result.ResultNoneParamsUseCase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewErrorHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public ReviewErrorHandler(Object obj) {
        super(1, obj, MainFragment.class, "handleReviewError", "handleReviewError(Lcom/pritatia/appm/ui/core/Resource;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "p0");
        MainFragment mainFragment = (MainFragment) this.receiver;
        int i = MainFragment.DEFAULT_TAB_INDEX;
        mainFragment.getClass();
        Throwable th = resource.throwable;
        // A null throwable is neither type, so it also takes the store fallback.
        if (!(th instanceof AlreadyRatedException) && !(th instanceof RatingException)) {
            try {
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // market scheme; the catch turns that into z being false.
                mainFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + mainFragment.requireContext().getPackageName())));
                z = true;
            } catch (ActivityNotFoundException unused) {
                z = false;
            }
            if (z) {
                MainViewModel viewModel = mainFragment.getViewModel();
                ResultNoneParamsUseCase.invokeWithDefaults(viewModel.setMarketWasOpened, ViewModelKt.getViewModelScope(viewModel), null, null, 6);
            } else {
                FragmentKt.showToastResource(mainFragment, R.string.no_play_store);
            }
        }
        return Unit.INSTANCE;
    }
}
