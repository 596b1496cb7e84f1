/*
 * Bound to a HistoryFragment, this handles the result Bundle of a single-item delete. It reads the
 * item id, sets the view model's delete event to loading, and runs the delete-item use case with
 * that id in the view model scope. PostDeleteResult later posts the outcome to the same delete
 * event.
 */
package app.ui.history;

import android.os.Bundle;

import com.pritatia.appm.ui.history.HistoryFragment;
import com.pritatia.appm.ui.history.HistoryViewModel;

import androidx.lifecycle.ViewModelKt;
import app.ui.common.Resource;
import app.usecase.history.DeleteItemUseCase;
import app.usecase.result.ResultUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteResultHandler extends FunctionReference implements Function1 {
    public DeleteResultHandler(Object obj) {
        super(1, obj, HistoryFragment.class, "handleDeleteResult", "handleDeleteResult(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        HistoryFragment historyFragment = (HistoryFragment) this.receiver;
        int i = HistoryFragment.DEFAULT_INDEX;
        historyFragment.getClass();
        // getInt returns 0 when "item_id" is absent, so such a bundle requests deletion of id 0;
        // no flag gates this request.
        int i2 = bundle.getInt("item_id");
        HistoryViewModel viewModel = historyFragment.getViewModel();
        viewModel.getClass();
        viewModel.deleteEvent.setValue(Resource.FACTORY.loading());
        DeleteItemUseCase.DeleteParams deleteParams = new DeleteItemUseCase.DeleteParams(i2);
        ResultUseCase.invokeWithDefaults(viewModel.deleteItem, deleteParams,
                ViewModelKt.getViewModelScope(viewModel),
                new PostDeleteResult(viewModel), 4);
        return Unit.INSTANCE;
    }
}
