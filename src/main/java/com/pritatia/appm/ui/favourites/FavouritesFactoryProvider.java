/*
 * Lazily picks the ViewModelProvider.Factory for the favourites view model. It uses the shared
 * owner's non-null default factory when there is one, and otherwise falls back to the fragment's
 * default factory. Both paths run a null check before returning, so a null factory throws instead
 * of being returned.
 */
package com.pritatia.appm.ui.favourites;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class FavouritesFactoryProvider extends Lambda implements Function0 {
    /**
     * This fragment is consulted only when the owner provides no factory.
     */
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public FavouritesFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        ViewModelProvider.Factory f;
        if (factoryOwner != null) {
            f = factoryOwner.getDefaultViewModelProviderFactory();
            if (f != null) {
                Intrinsics.checkNotNullExpressionValue(f, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return f;
            }
        }

        // Fallback for an owner that does not implement HasDefaultViewModelProviderFactory or
        // whose factory is null.
        f = this.fragment.getDefaultViewModelProviderFactory();
        // Throws NullPointerException with this message if the fragment's factory is null.
        Intrinsics.checkNotNullExpressionValue(f, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return f;
    }
}
