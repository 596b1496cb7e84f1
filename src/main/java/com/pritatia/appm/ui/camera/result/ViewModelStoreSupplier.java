/*
 * Returns the ViewModelStore of the lazily resolved owner, which decides where the camera-result
 * ViewModel is kept and when it is cleared.
 */
package com.pritatia.appm.ui.camera.result;

import androidx.lifecycle.ViewModelStore;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {

    public final Lazy lazyOwner;

    public ViewModelStoreSupplier(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = ((androidx.lifecycle.ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
        // Fails with this message if the owner returned a null store.
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");

        return store;
    }
}
