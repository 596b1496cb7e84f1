package com.pritatia.appm.ui.exit;

import androidx.lifecycle.ViewModelStore;

import ca.FragmentViewModelDelegates;

import gg.Function0;

import hg.Intrinsics;
import hg.Lambda;

import vf.Lazy;

public final class ExitStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public ExitStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy owner here may be its first resolution. A null store is rejected
        // immediately instead of failing later inside the ViewModel provider.
        ViewModelStore n = FragmentViewModelDelegates.ownerOf(this.owner).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(n, "owner.viewModelStore");
        return n;
    }
}
