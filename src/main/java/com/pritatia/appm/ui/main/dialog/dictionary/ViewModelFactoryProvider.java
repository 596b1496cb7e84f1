/*
 * Chooses the factory used to create the view model. It returns the shared owner's default factory
 * when the owner provides one, and otherwise the fragment's own default factory. Here the owner is
 * the fragment itself, so both paths reach the fragment's factory.
 */
package com.pritatia.appm.ui.main.dialog.dictionary;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
        ViewModelProvider.Factory factory;

        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        }

        if (hasDefaultViewModelProviderFactory != null) {
            factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
        } else {
            factory = null;
        }

        // A null from the owner also falls back to the fragment, so a missing owner factory does
        // not stop creation.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        // Fails with an exception if the fragment's factory is null too, rather than returning
        // null to the view-model lazy.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
