/*
 * Supplies the CreationExtras for creating the ViewModel from the lazily resolved owner. If the
 * owner implements HasDefaultViewModelProviderFactory, its default extras are used; otherwise, or
 * when they are null, CreationExtras.Empty is returned.
 */
package com.pritatia.appm.ui.communication;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;


import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider
extends Lambda<CreationExtras>
implements Function0<CreationExtras> {
    /**
     * Shared with the store and factory providers, so all three resolve the same owner.
     */
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final CreationExtras invoke() {
        // On the first call across the providers, this getValue runs the owner producer.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory hasDefaultFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)storeOwner : null;
        if (hasDefaultFactory != null) {
            extras = hasDefaultFactory.getDefaultViewModelCreationExtras();
        }
        // Never returns null: a missing set of extras becomes the empty one.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
