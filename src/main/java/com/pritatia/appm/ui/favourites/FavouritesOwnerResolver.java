/*
 * Adapts FavouritesOwnerProvider to return a ViewModelStoreOwner for the owner Lazy built in
 * FavouritesFragment's constructor.
 */
package com.pritatia.appm.ui.favourites;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FavouritesOwnerResolver extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public FavouritesOwnerResolver(FavouritesOwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the provider ever returns an object that is not a
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) ownerProvider.invoke();
    }
}
