/*
 * Lazily returns the shared owner's ViewModelStore, which is where the favourites view model is
 * kept and which decides how long it lives.
 */
package com.pritatia.appm.ui.favourites;

import androidx.lifecycle.ViewModelStore;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class FavouritesStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public FavouritesStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStore n = ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
        // Throws NullPointerException with this message if the owner's store is null.
        Intrinsics.checkNotNullExpressionValue(n, "owner.viewModelStore");
        return n;
    }
}
