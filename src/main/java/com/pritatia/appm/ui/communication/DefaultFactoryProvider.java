/*
 * Supplies the ViewModelProvider.Factory for the lazily resolved owner. It uses the owner's
 * default factory when the owner implements HasDefaultViewModelProviderFactory and returns a
 * non-null factory; otherwise it falls back to the fragment's own default factory. In
 * CommunicationFragment the owner is that same fragment, so both routes reach the fragment's
 * factory.
 */
package com.pritatia.appm.ui.communication;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DefaultFactoryProvider
extends Lambda<ViewModelProvider.Factory>
implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public DefaultFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)storeOwner : null;
        ViewModelProvider.Factory factory;
        // The assignment inside the condition means the fallback runs only when there is no owner
        // factory, and an owner factory found here is kept.
        if (hasDefaultFactory == null || (factory = hasDefaultFactory.getDefaultViewModelProviderFactory()) == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Throws NullPointerException if neither route produced a factory.
        Intrinsics.checkNotNullExpressionValue((Object)factory, (String)"(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
