package com.pritatia.appm.ui.splash;

import androidx.lifecycle.ViewModelStore;

import delegates.FragmentViewModelDelegates;

import functions.Function0;

import runtime.Intrinsics;
import runtime.Lambda;

import stdlib.Lazy;

/**
 * Returns the store of the lazily resolved owner, which scopes the view model to that owner.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public ViewModelStoreProvider(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = FragmentViewModelDelegates.getOwner(lazyOwner).getViewModelStore();
        // Fails fast if the owner returns a null store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
