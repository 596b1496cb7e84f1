package com.pritatia.appm.ui.camera.result;

import androidx.lifecycle.x0_2;

import viewmodels.FragmentViewModelDelegates;

import functions.Function0;

import jvm.Intrinsics;
import jvm.Lambda;

import kotlin.Lazy;

/**
 * Resolves the owner lazily, so the store is only read once the view model is first requested.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {

    public final Lazy lazyOwner;

    public ViewModelStoreSupplier(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        x0_2 store = FragmentViewModelDelegates.getOwner(lazyOwner).i();
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");

        return store;
    }
}
