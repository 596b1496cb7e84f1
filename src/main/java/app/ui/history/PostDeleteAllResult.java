/*
 * Completion callback for the delete-all use case: it unboxes the result and posts its Resource
 * form to the view model's navigate event, replacing the loading state DeleteAllResultHandler set
 * there.
 */
package app.ui.history;

import app.usecase.result.ResultValues;

import com.pritatia.appm.ui.history.HistoryViewModel;

import app.ui.util.ResultMapperKt;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PostDeleteAllResult extends Lambda implements Function1 {
    public final HistoryViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        // Unwrapped first so the mapper sees the underlying result.
        obj = ResultValues.unbox(obj);
        this.viewModel.navigateEvent.setValue(ResultMapperKt.toResource(obj));
        return Unit.INSTANCE;
    }

    public PostDeleteAllResult(HistoryViewModel historyViewModel) {
        super(1);
        viewModel = historyViewModel;
    }
}
