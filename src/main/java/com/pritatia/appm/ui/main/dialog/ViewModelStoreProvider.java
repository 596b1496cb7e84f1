package com.pritatia.appm.ui.main.dialog;

import androidx.lifecycle.ViewModelStore;

import ca.FragmentViewModelDelegates;

import gg.Function0;

import hg.Intrinsics;
import hg.Lambda;

import vf.Lazy;

/**
 * Supplies the view model store of the lazily resolved owner; a null store fails the check.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $lazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = FragmentViewModelDelegates.getOwner(this.$lazy).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
