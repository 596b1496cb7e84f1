package com.pritatia.appm.ui.history;

import androidx.lifecycle.ViewModelStore;

import ca.FragmentViewModelDelegates;

import hg.Intrinsics;
import hg.Lambda;

import gg.Function0;

import vf.Lazy;

/**
 * Resolves the owner lazily and returns its ViewModelStore, failing if the store is null.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final /* synthetic */ Lazy $owner$delegate;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = FragmentViewModelDelegates.ownerOf(this.$owner$delegate).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
