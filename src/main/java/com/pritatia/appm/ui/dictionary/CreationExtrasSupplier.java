/*
 * Supplies the CreationExtras used when DictionaryFragment's view model is created. It resolves
 * the shared owner from ownerLazy and returns that owner's default extras, or CreationExtras.Empty
 * when the owner does not implement HasDefaultViewModelProviderFactory or returns null.
 */
package com.pritatia.appm.ui.dictionary;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasSupplier(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
        HasDefaultViewModelProviderFactory factoryOwner;
        CreationExtras extras = null;
        // Only owners that provide a default factory are asked for default extras; any other owner
        // falls through to Empty.
        if (owner instanceof HasDefaultViewModelProviderFactory) factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        else factoryOwner = null;
        if (factoryOwner != null) extras = factoryOwner.getDefaultViewModelCreationExtras();
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
