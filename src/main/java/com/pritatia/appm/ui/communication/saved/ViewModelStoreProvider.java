package com.pritatia.appm.ui.communication.saved;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import delegates.FragmentViewModelDelegates;

import functions.Function0;

import internal.Intrinsics;
import internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0<ViewModelStore> {
    public final Lazy<? extends ViewModelStoreOwner> $ownerProducer$delegate;

    public ViewModelStoreProvider(Lazy<? extends ViewModelStoreOwner> lazy) {
        super(0);
        this.$ownerProducer$delegate = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        // Resolving the owner realizes the shared lazy, so the store, extras and factory all use
        // one owner.
        ViewModelStore viewModelStore = FragmentViewModelDelegates.getOwner(this.$ownerProducer$delegate).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
