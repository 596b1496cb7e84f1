/*
 * Turns FavouritesFragment's dictionary favourite click into a one-argument Kotlin function. A
 * list adapter can call it with a Dictionary, and the fragment's view model then starts an
 * asynchronous favourite-status update for that entry.
 */
package com.pritatia.appm.ui.favourites;

import app.data.model.Dictionary;

import app.usecase.result.ResultUseCase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.usecase.favourite.UpdateFavouriteStatusDictionary;

import app.ui.common.Resource;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;

import app.favourites.FavouriteResultSetter;

import kotlin.Unit;

public final class FavouriteDictionaryClickAdapter extends FunctionReferenceImpl implements Function1 {
    /**
     * Binds the reference to the given fragment as its receiver. The name and signature strings
     * identify the referenced method, and invoke never reads them.
     */
    public FavouriteDictionaryClickAdapter(FavouritesFragment favouritesFragment) {
        super(1, favouritesFragment, FavouritesFragment.class, "onFavouriteDictionaryClicked",
                "onFavouriteDictionaryClicked(Lcom/pritatia/core/model/Dictionary;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Dictionary dictionary = (Dictionary) obj;
        Intrinsics.checkNotNullParameter(dictionary, "p0");
        FavouritesFragment favouritesFragment = (FavouritesFragment) this.receiver;
        int i = FavouritesFragment.INITIAL_FLAG;
        FavouritesViewModel viewModel = favouritesFragment.getViewModel();
        boolean isFavourite = dictionary.isFavourite;
        viewModel.getClass();
        // Loading is posted before the update is launched, so observers of unfavouriteAllEvent see
        // a pending state ahead of the asynchronous call.
        Resource<Unit> loading = Resource.Factory.loading(Resource.FACTORY);
        viewModel.unfavouriteAllEvent.setValue(loading);
        // The entry's current isFavourite flag is passed exactly as read, not inverted, together
        // with its localId.
        UpdateFavouriteStatusDictionary.Params params = new UpdateFavouriteStatusDictionary.Params(dictionary.localId, isFavourite);
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        // The update runs in the view model's scope, so it is cancelled if the view model is
        // cleared first. Its outcome goes to FavouriteResultSetter.
        ResultUseCase.invokeWithDefaults(viewModel.dictionaryRepo, params, scope, new FavouriteResultSetter(viewModel), 4);
        return Unit.INSTANCE;
    }
}
