/*
 * Handles the favourite toggle on a dictionary item. It marks favouriteLoading as loading, then
 * runs the view model's favouriteUseCase with the item's localId and current isFavourite flag in
 * the view model's scope, handing the result to ObserveThirdLiveDataHandler.
 */
package com.pritatia.appm.ui.dictionary;

import kotlinx.coroutines.CoroutineScope;

import app.usecase.favourite.UpdateFavouriteStatusDictionary;

import app.dictionary.tasks.ObserveThirdLiveDataHandler;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.data.model.Dictionary;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import app.ui.common.Resource;

import usecase.UseCaseRunner;

public final class FavouriteClickHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        final Dictionary p1 = (Dictionary) p0;
        Intrinsics.checkNotNullParameter(p1, "p0");
        final DictionaryFragment fragment = (DictionaryFragment) this.receiver;
        DictionaryViewModel model = fragment.getViewModel();
        // The flag passed is the item's value at click time, taken as it stands; no inversion
        // happens here.
        boolean favourite = p1.isFavourite;
        model.favouriteLoading.setValue(Resource.Factory.loading(Resource.FACTORY));
        UpdateFavouriteStatusDictionary.Params params = new UpdateFavouriteStatusDictionary.Params(p1.localId, favourite);
        // viewModelScope ties the work to the view model, not the view, so it continues across
        // view recreation until the view model is cleared.
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
        ObserveThirdLiveDataHandler handlerOK = new ObserveThirdLiveDataHandler(model);
        UseCaseRunner.execute(model.favouriteUseCase, params, viewModelScope, handlerOK, 4);
        return Unit.INSTANCE;
    }

    public FavouriteClickHandler(DictionaryFragment fragment) {
        super(1, fragment, DictionaryFragment.class, "onFavouriteClicked", "onFavouriteClicked(Lcom/pritatia/core/model/Dictionary;)V", 0);
    }
}
