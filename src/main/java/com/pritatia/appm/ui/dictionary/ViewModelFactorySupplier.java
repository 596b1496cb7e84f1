/*
 * Chooses the ViewModelProvider.Factory for DictionaryFragment's view model. It uses the owner's
 * default factory when the owner from ownerLazy implements HasDefaultViewModelProviderFactory and
 * returns one, and otherwise the fragment's own default factory.
 */
package com.pritatia.appm.ui.dictionary;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactorySupplier(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        ViewModelProvider.Factory factory = null;
        if (factoryOwner != null) factory = factoryOwner.getDefaultViewModelProviderFactory();
        // The fallback also covers an owner that is not a HasDefaultViewModelProviderFactory. In
        // DictionaryFragment the owner is the fragment itself, so both paths reach that same
        // fragment's factory.
        if (factory == null) factory = fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
