/*
 * Lazily returns the ViewModelStore of the shared owner, so that the exit view model is stored
 * with, and lives as long as, that owner.
 */
package com.pritatia.appm.ui.exit;

import androidx.lifecycle.ViewModelStore;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ExitStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public ExitStoreProvider(Lazy owner) {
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
