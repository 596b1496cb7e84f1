/*
 * Lazily supplies creation extras for the favourites view model. It resolves the owner Lazy that
 * it shares with the store and factory providers, and returns that owner's default extras, or the
 * empty extras when there are none.
 */
package com.pritatia.appm.ui.favourites;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

public final class FavouritesCreationExtrasProvider extends Lambda implements Function0 {
    /**
     * This is the same Lazy instance that FavouritesStoreProvider and FavouritesFactoryProvider
     * receive, so all three resolve one owner.
     */
    public final Lazy owner;

    public FavouritesCreationExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
        HasDefaultViewModelProviderFactory factoryOwner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }

        if (factoryOwner != null) {
            CreationExtras extras = factoryOwner.getDefaultViewModelCreationExtras();
            if (extras != null) {
                return extras;
            }
        }

        // Reached when the owner does not implement HasDefaultViewModelProviderFactory or its
        // extras are null.
        return CreationExtras.Empty.INSTANCE;
    }
}
