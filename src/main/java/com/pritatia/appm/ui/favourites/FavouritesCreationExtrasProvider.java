package com.pritatia.appm.ui.favourites;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import ca.FragmentViewModelDelegates;

import gg.Function0;

import hg.Lambda;

import i2.CreationExtras;

import vf.Lazy;

public final class FavouritesCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public FavouritesCreationExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = FragmentViewModelDelegates.ownerOf(this.owner);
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

        return CreationExtras.Empty.INSTANCE;
    }
}
