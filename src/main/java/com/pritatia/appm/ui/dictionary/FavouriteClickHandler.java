package com.pritatia.appm.ui.dictionary;

import coroutines.Scope;

import favourites.ToggleFavouriteUseCase;

import fragments.FavouriteResultHandler;

import functions.OneArgFunction;

import lang.VoidResult;

import app.data.model.Dictionary;

import runtime.FunctionReferenceBase;
import runtime.NullChecks;

import scopes.ViewModelScopes;

import state.UiState;

import usecase.UseCaseRunner;

/**
 * Toggles an entry's favourite flag, passing its current value so the use case can flip it.
 */
public final class FavouriteClickHandler extends FunctionReferenceBase implements OneArgFunction {
    @Override
    public final Object invoke(Object p0) {
        final Dictionary p1 = (Dictionary) p0;
        NullChecks.checkParameter(p1, "p0");
        final DictionaryFragment fragment = (DictionaryFragment) this.receiver;
        DictionaryViewModel model = fragment.getViewModel();
        boolean favourite = p1.favourite;
        // Loading state is posted before the use case starts so the UI can show progress at once.
        model.favouriteLoading.k(UiState.Factory.loading(UiState.NONE));
        ToggleFavouriteUseCase.Params params = new ToggleFavouriteUseCase.Params(p1.number, favourite);
        Scope viewModelScope = ViewModelScopes.scopeOf(model);
        FavouriteResultHandler handlerOK = new FavouriteResultHandler(model);
        UseCaseRunner.execute(model.favouriteUseCase, params, viewModelScope, handlerOK, 4);
        return VoidResult.INSTANCE;
    }

    public FavouriteClickHandler(DictionaryFragment fragment) {
        super(1, fragment, DictionaryFragment.class, "onFavouriteClicked", "onFavouriteClicked(Lcom/pritatia/core/model/Dictionary;)V");
    }
}
