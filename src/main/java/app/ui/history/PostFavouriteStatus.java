/*
 * Completion callback that reports a favourite toggle. On success it posts the isFavourite flag it
 * was built with, not the result value; on failure it posts the failure's exception as an error.
 * Both outcomes go to the view model's deleteAllEvent.
 */
package app.ui.history;

import app.usecase.result.ResultValues;

import com.pritatia.appm.ui.history.HistoryViewModel;

import app.ui.common.Resource;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PostFavouriteStatus extends Lambda implements Function1 {
    public final HistoryViewModel viewModel;
    /**
     * Captured at construction; the success value posted comes from here.
     */
    public final boolean isFavourite;

    @Override
    public Object invoke(Object obj) {
        obj = ResultValues.unbox(obj);
        // Any result that is not a Result.Failure counts as success, null included.
        boolean z = !(obj instanceof Result.Failure);
        HistoryViewModel historyViewModel = this.viewModel;
        if (z) {
            historyViewModel.deleteAllEvent.setValue(Resource.FACTORY.success(Boolean.valueOf(this.isFavourite)));
        } else {
            historyViewModel.deleteAllEvent.setValue(Resource.FACTORY.errorThrowable(((Result.Failure) obj).exception));
        }
        return Unit.INSTANCE;
    }


    public PostFavouriteStatus(HistoryViewModel historyViewModel, boolean z) {
        super(1);
        viewModel = historyViewModel;
        isFavourite = z;
    }
}
