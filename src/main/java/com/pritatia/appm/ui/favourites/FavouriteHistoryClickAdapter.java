/*
 * Turns FavouritesFragment's history favourite click into a one-argument Kotlin function. It
 * receives a Pair whose first element is a History item, and it starts an asynchronous
 * favourite-status update for that item through the view model's historyRepo.
 */
package com.pritatia.appm.ui.favourites;

import app.data.model.History;

import app.usecase.result.ResultUseCase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.usecase.favourite.UpdateFavouriteStatusHistory;

import app.ui.common.Resource;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;

import app.favourites.FavouriteErrorSetter;

import kotlin.Pair;
import kotlin.Unit;

public final class FavouriteHistoryClickAdapter extends FunctionReferenceImpl implements Function1 {
    public FavouriteHistoryClickAdapter(FavouritesFragment favouritesFragment) {
        super(1, favouritesFragment, FavouritesFragment.class, "onFavouriteHistoryClicked",
                "onFavouriteHistoryClicked(Lkotlin/Pair;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "p0");
        FavouritesFragment favouritesFragment = (FavouritesFragment) this.receiver;
        int i = FavouritesFragment.INITIAL_FLAG;
        FavouritesViewModel viewModel = favouritesFragment.getViewModel();
        // Only the first element of the pair is used; the second is ignored.
        History history = (History) pair.getFirst();
        Integer num = history.id;
        // A history item without an id is skipped entirely. No loading state is posted and no
        // update runs, so the UI sees no change.
        if (num != null) {
            int intValue = num.intValue();
            boolean isFavourite = history.isFavourite;
            viewModel.getClass();
            Resource<Unit> loading = Resource.Factory.loading(Resource.FACTORY);
            // Loading is posted before launching, so observers of unfavouriteAllEvent see a
            // pending state while the update runs.
            viewModel.unfavouriteAllEvent.setValue(loading);
            UpdateFavouriteStatusHistory.Params params = new UpdateFavouriteStatusHistory.Params(intValue, isFavourite);
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            // The update runs in the view model's scope with FavouriteErrorSetter as the result
            // callback. The isFavourite value is the one read from the item, not its negation.
            ResultUseCase.invokeWithDefaults(viewModel.historyRepo, params, scope, new FavouriteErrorSetter(viewModel), 4);
        }
        return Unit.INSTANCE;
    }
}
