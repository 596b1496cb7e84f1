/*
 * Turns HistoryFragment's favourite click into a one-argument Kotlin function. For a History item
 * with an id, it posts loading to the view model and starts an asynchronous favourite-status
 * update whose result goes to PostFavouriteStatus.
 */
package com.pritatia.appm.ui.history;

import app.data.model.History;

import app.usecase.result.ResultUseCase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.usecase.favourite.UpdateFavouriteStatusHistory;

import app.ui.common.Resource;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;

import kotlin.Pair;
import kotlin.Unit;

import app.ui.history.PostFavouriteStatus;

public final class FavouriteClickAdapter extends FunctionReferenceImpl implements Function1 {
    public FavouriteClickAdapter(HistoryFragment historyFragment) {
        super(1, historyFragment, HistoryFragment.class, "onFavouriteClicked", "onFavouriteClicked(Lkotlin/Pair;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "p0");
        HistoryFragment historyFragment = (HistoryFragment) this.receiver;
        int i = HistoryFragment.DEFAULT_INDEX;
        HistoryViewModel viewModel = historyFragment.getViewModel();
        History history = (History) pair.getFirst();
        Integer num = history.id;
        // Items without an id are skipped, with no loading posted and no update run.
        if (num != null) {
            int intValue = num.intValue();
            boolean isFavourite = history.isFavourite;
            viewModel.getClass();
            Resource<Boolean> loading = Resource.Factory.loading(Resource.FACTORY);
            // Loading is posted to deleteAllEvent, the stream HistoryFragment observes with
            // FavouriteStatusHandler. A favourite toggle therefore surfaces through the same
            // observer as delete-all.
            viewModel.deleteAllEvent.setValue(loading);
            // Params receive the item's id and its current isFavourite flag, not an inverted one.
            UpdateFavouriteStatusHistory.Params params = new UpdateFavouriteStatusHistory.Params(intValue, isFavourite);
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            // The same pre-click flag is handed to PostFavouriteStatus, so the callback can tell
            // which state the item was in. The update runs in the view model's scope.
            ResultUseCase.invokeWithDefaults(viewModel.updateFavouriteStatus, params, scope, new PostFavouriteStatus(viewModel, isFavourite), 4);
        }
        return Unit.INSTANCE;
    }
}
