/*
 * Supplies the ViewModelStore for MainFragment's view model lazy by reading it from the shared
 * owner, which resolves that owner on first use.
 */
package com.pritatia.appm.ui.main;

import androidx.lifecycle.ViewModelStore;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = ((androidx.lifecycle.ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        // Throws rather than return null, so the lazy never receives a null store.
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        return store;
    }
}
