/*
 * Completion callback for the delete-item use case: it unboxes the result and posts its Resource
 * form to the view model's delete event, replacing the loading state DeleteResultHandler set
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

public final class PostDeleteResult extends Lambda implements Function1 {
    public final HistoryViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        // Unwrapped first so the mapper sees the underlying result.
        obj = ResultValues.unbox(obj);
        this.viewModel.deleteEvent.setValue(ResultMapperKt.toResource(obj));
        return Unit.INSTANCE;
    }

    public PostDeleteResult(HistoryViewModel historyViewModel) {
        super(1);
        viewModel = historyViewModel;
    }
}
