package com.pritatia.appm.ui.favourites;

import androidx.lifecycle.ViewModelStore;

import ca.FragmentViewModelDelegates;

import gg.Function0;

import hg.Intrinsics;
import hg.Lambda;

import vf.Lazy;

public final class FavouritesStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public FavouritesStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStore n = FragmentViewModelDelegates.ownerOf(this.owner).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(n, "owner.viewModelStore");
        return n;
    }
}
