/*
 * Hands the language view model lazy the ViewModelStore of the shared lazy owner.
 * AppLanguageFragment sets that owner to itself, so the view model lives in that fragment's store.
 */
package com.pritatia.appm.ui.settings.language;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public ViewModelStoreSupplier(Lazy ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
        ViewModelStore store = owner.getViewModelStore();
        // A null store throws here instead of reaching the lazy.
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        return store;
    }
}
