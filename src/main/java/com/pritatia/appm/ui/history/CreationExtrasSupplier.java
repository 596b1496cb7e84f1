/*
 * Supplies the CreationExtras that the history view model lazy uses when creating
 * HistoryViewModel. The extras are taken from the lazily resolved ViewModelStoreOwner.
 */
package com.pritatia.appm.ui.history;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final /* synthetic */ Lazy $owner$delegate;

    public CreationExtrasSupplier(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras;
        // Reading the shared lazy resolves the owner the first time. The same lazy is also read by
        // the store and factory suppliers, so all three see one owner.
        ViewModelStoreOwner ownerOf = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
        // If the owner does not implement HasDefaultViewModelProviderFactory, or it returns null
        // extras, CreationExtras.Empty is returned instead. No null ever leaves this method.
        return (hasDefaultViewModelProviderFactory == null || (defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras()) == null) ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
