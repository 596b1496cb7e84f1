/*
 * Supplies creation extras for the language view model lazy in AppLanguageFragment. It reads them
 * from the shared lazy owner, which is that fragment.
 */
package com.pritatia.appm.ui.settings.language;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public CreationExtrasSupplier(Lazy ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy resolves the owner on first use, and the store and factory suppliers
        // share that same owner.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
        CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        // An owner without default factories or with null extras yields CreationExtras.Empty, so
        // the lazy always receives a non-null value.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
