/*
 * Returns the ViewModelStore of the owner held in the shared Lazy, and resolves that owner on the
 * first call. The lazily created view model is kept in this store.
 */
package com.pritatia.appm.ui.main.dialog;

import androidx.lifecycle.ViewModelStore;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $lazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((androidx.lifecycle.ViewModelStoreOwner) this.$lazy.getValue()).getViewModelStore();
        // If the owner returns a null store, this throws here instead of passing null on to the
        // ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
