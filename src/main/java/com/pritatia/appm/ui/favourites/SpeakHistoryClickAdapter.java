/*
 * Turns FavouritesFragment's speak click for a history item into a one-argument Kotlin function.
 * The function speaks the item's source text in its source language.
 */
package com.pritatia.appm.ui.favourites;

import app.data.model.History;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

public final class SpeakHistoryClickAdapter extends FunctionReferenceImpl implements Function1 {
    public SpeakHistoryClickAdapter(FavouritesFragment favouritesFragment) {
        super(1, favouritesFragment, FavouritesFragment.class, "onSpeakHistoryClicked",
                "onSpeakHistoryClicked(Lkotlin/Pair;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "p0");
        FavouritesFragment favouritesFragment = (FavouritesFragment) this.receiver;
        int i = FavouritesFragment.INITIAL_FLAG;
        FavouritesViewModel viewModel = favouritesFragment.getViewModel();
        History history = (History) pair.getFirst();
        // fromCode is passed unchanged. Unlike the dictionary path, no '-' to '_' conversion is
        // applied here, and the History id is not checked.
        viewModel.speak(history.fromCode, history.source);
        return Unit.INSTANCE;
    }
}
