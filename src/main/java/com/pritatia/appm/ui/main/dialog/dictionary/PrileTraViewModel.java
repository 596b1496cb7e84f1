/*
 * Holds the two use cases and the live data that the language dialog works with. languages carries
 * the loading state and the fetched language list. events carries the single-shot result of
 * choosing a language; LanguageClickHandler posts to it and the fragment observes it.
 */
package com.pritatia.appm.ui.main.dialog.dictionary;

import androidx.lifecycle.MutableLiveData;

import app.ui.common.BaseViewModel;
import app.ui.common.Resource;
import app.ui.common.SingleEventLiveData;

import java.util.List;

import kotlin.Unit;

import app.data.model.DictionaryLanguage;

import dictionary.GetPrileTraUseCase;
import dictionary.LoadPrileTraUseCase;

public final class PrileTraViewModel extends BaseViewModel {

    public final GetPrileTraUseCase repository;
    public final LoadPrileTraUseCase useCase;
    public final MutableLiveData<Resource<List<DictionaryLanguage>>> languages;
    public final SingleEventLiveData<Resource<Unit>> events;

    public PrileTraViewModel(GetPrileTraUseCase repository, LoadPrileTraUseCase selectLanguageUseCase) {
        super();
        this.repository = repository;
        this.useCase = selectLanguageUseCase;
        this.languages = new MutableLiveData<>();
        this.events = new SingleEventLiveData<>();
    }
}
