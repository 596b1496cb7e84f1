/*
 * Bound to a HistoryFragment, this handles the result Bundle of a delete-all request. When the
 * bundle's "delete_all" flag is true, it clears the flag, sets the view model's navigate event to
 * loading, and runs the delete-all-history use case in the view model scope. PostDeleteAllResult
 * then posts the outcome to the same navigate event.
 */
package app.ui.history;

import android.os.Bundle;

import com.pritatia.appm.ui.history.HistoryFragment;
import com.pritatia.appm.ui.history.HistoryViewModel;

import androidx.lifecycle.ViewModelKt;
import app.ui.common.Resource;
import app.usecase.result.ResultNoneParamsUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAllResultHandler extends FunctionReference implements Function1 {
    public DeleteAllResultHandler(Object obj) {
        // Arity 1 with the fragment as receiver; the name and signature identify the fragment
        // method this reference stands for.
        super(1, obj, HistoryFragment.class, "handleDeleteAllResult", "handleDeleteAllResult(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        HistoryFragment historyFragment = (HistoryFragment) this.receiver;
        int i = HistoryFragment.DEFAULT_INDEX;
        historyFragment.getClass();
        // A missing key reads as false, so a bundle without the flag does nothing.
        if (bundle.getBoolean("delete_all")) {
            // Once the flag is removed, a second call with the same bundle reads false and starts
            // no second delete.
            bundle.remove("delete_all");
            HistoryViewModel viewModel = historyFragment.getViewModel();
            viewModel.getClass();
            // Loading is posted before the use case starts, so observers see it before any result.
            viewModel.navigateEvent.setValue(Resource.FACTORY.loading());
            ResultNoneParamsUseCase.invokeWithDefaults(viewModel.deleteAllHistory,
                    ViewModelKt.getViewModelScope(viewModel), null,
                    new PostDeleteAllResult(viewModel), 2);
        }
        return Unit.INSTANCE;
    }
}
