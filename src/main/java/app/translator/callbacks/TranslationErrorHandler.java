/*
 * Function-reference callback for handleTranslationError. It cancels pending work and hides the
 * progress-bar wrapper. If the Resource's throwable is a RatingUnavailableException, it navigates
 * to the no-internet dialog from the activity's container view. Otherwise it shows the message as
 * a toast when there is one.
 */
package app.translator.callbacks;

import android.view.View;

import app.rating.RatingUnavailableException;
import app.ui.common.Resource;
import app.ui.util.FragmentKt;
import app.ui.util.NavigationKt;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.translator.TranslatorFragment;

import app.binding.TranslatorBinding;

public final class TranslationErrorHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public TranslationErrorHandler(Object receiver) {
        super(1, receiver, TranslatorFragment.class, "handleTranslationError", "handleTranslationError(Lcom/pritatia/appm/ui/core/Resource;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        Resource resource = (Resource) p1;
        TranslatorFragment fragment = (TranslatorFragment) this.receiver;
        fragment.cancelPendingWork();
        View progressBarWrapper = ((TranslatorBinding) fragment.getBinding()).wrapperProgressBarTranslation;
        // The progress bar is hidden on every error path, before the branch.
        progressBarWrapper.setVisibility(8);
        // A null throwable fails instanceof and falls through to the message branch.
        if (resource.throwable instanceof RatingUnavailableException) {
            View container = fragment.requireActivity().findViewById(R.id.container);
            NavigationKt.navigateToDestinationSafely(da.r9_2.p(container), R.id.noInternetDialogFragment, null, null, 14);
        } else {
            String message = resource.message;
            // A null message shows no toast, so the error then leaves no visible notice beyond the
            // hidden progress bar.
            if (message != null) {
                FragmentKt.showToastMessage(fragment, message);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

}
