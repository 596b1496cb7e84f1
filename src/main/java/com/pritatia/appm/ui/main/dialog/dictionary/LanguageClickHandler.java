/*
 * Bound reference to the fragment's onLanguageClicked, called by the adapter with a Pair. It
 * fetches the fragment's view model and posts a loading resource to its events. It then runs the
 * load use case for the chosen language in the view-model scope, handing the result to a
 * ViewModelStateSetter.
 */
package com.pritatia.appm.ui.main.dialog.dictionary;

import app.ui.common.Resource;

import priletra.ViewModelStateSetter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.data.model.DictionaryLanguage;

import app.usecase.result.ResultUseCase;

import androidx.lifecycle.ViewModelKt;

import dictionary.LoadPrileTraUseCase;

public final class LanguageClickHandler extends FunctionReference implements Function1 {

    public LanguageClickHandler(PrileTraDialogFragment receiver) {
        super(1, receiver, PrileTraDialogFragment.class, "onLanguageClicked",
                "onLanguageClicked(Lkotlin/Pair;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        Pair pair = (Pair) p0;
        Intrinsics.checkNotNullParameter(pair, "p0");
        PrileTraDialogFragment fragment = (PrileTraDialogFragment) this.receiver;
        int position = PrileTraDialogFragment.DEFAULT_POSITION;
        PrileTraViewModel viewModel = (PrileTraViewModel) fragment.viewModel$delegate.getValue();

        // Only the first element of the pair is read; the second is not used here.
        DictionaryLanguage language = (DictionaryLanguage) pair.getFirst();

        // Loading is posted before the use case starts, so any events observer sees it ahead of
        // the result.
        Resource loading = Resource.Companion.loading(Resource.Companion);
        viewModel.events.setValue(loading);
        LoadPrileTraUseCase.Params params = new LoadPrileTraUseCase.Params(language);
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        ViewModelStateSetter handler = new ViewModelStateSetter(viewModel);
        ResultUseCase.execute(viewModel.useCase, params, scope, handler, 4);

        return Unit.INSTANCE;
    }
}
