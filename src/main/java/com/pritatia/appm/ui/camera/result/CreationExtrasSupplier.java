/*
 * Supplies the CreationExtras for the camera-result ViewModel from the same lazy owner that the
 * store supplier reads. An owner offering default extras gives those; any other owner, or a null
 * result, falls back to CreationExtras.Empty, so the ViewModel lazy always gets a non-null value.
 */
package com.pritatia.appm.ui.camera.result;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

public final class CreationExtrasSupplier extends Lambda implements Function0 {

    public final Lazy lazyOwner;

    public CreationExtrasSupplier(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy resolves the owner now, when the ViewModel is created, not when the
        // fragment is constructed.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) lazyOwner.getValue());

        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras extras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;

        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
