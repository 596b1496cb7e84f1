/*
 * Picks the ViewModel factory for the camera-result screen. If the lazy owner supplies a default
 * factory, that one is used; otherwise the fragment's own default factory is used. With the
 * fragment itself as owner, both paths end at the fragment's factory.
 */
package com.pritatia.appm.ui.camera.result;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Lazy lazyOwner;

    public ViewModelFactorySupplier(Fragment fragment, Lazy lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {

        ViewModelStoreOwner owner = ((ViewModelStoreOwner) lazyOwner.getValue());

        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory factory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;

        if (factory == null) {
            // Fallback for owners that don't implement HasDefaultViewModelProviderFactory or
            // return null from it.
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        // Throws with this message if even the fragment gives a null factory, rather than passing
        // null to the ViewModel lazy.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");

        return factory;
    }
}
