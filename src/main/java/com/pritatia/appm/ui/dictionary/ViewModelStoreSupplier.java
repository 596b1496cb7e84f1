package com.pritatia.appm.ui.dictionary;

import androidx.lifecycle.ViewModelStore;

import functions.NoArgFunction;

import lang.LazyValue;

import runtime.LambdaBase;
import runtime.NullChecks;

import viewmodels.LazyViewModels;

public final class ViewModelStoreSupplier extends LambdaBase implements NoArgFunction {
    public final LazyValue ownerLazy;

    public ViewModelStoreSupplier(LazyValue ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Resolves the owner lazily, so the store is read only when the view model is first
        // requested.
        ViewModelStore store = LazyViewModels.resolveOwner(ownerLazy).getViewModelStore();
        NullChecks.checkResult(store, "owner.viewModelStore");
        return store;
    }
}
