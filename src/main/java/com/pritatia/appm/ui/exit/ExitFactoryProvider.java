/*
 * Lazily picks the ViewModelProvider.Factory for the exit screen's view model. It uses the shared
 * owner's default factory when the owner offers a non-null one, and otherwise falls back to the
 * fragment's own default factory. The result is never null, because the final check throws instead
 * of returning null.
 */
package com.pritatia.appm.ui.exit;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ExitFactoryProvider extends Lambda implements Function0 {
    /**
     * This fragment is used only for the fallback factory when the owner supplies none.
     */
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ExitFactoryProvider(Fragment fragment, Lazy ownerLazy) {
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

        // Fallback for an owner that has no default factory or returns null from
        // getDefaultViewModelProviderFactory().
        f = this.fragment.getDefaultViewModelProviderFactory();
        // Throws NullPointerException with this message if the fragment's factory is null.
        Intrinsics.checkNotNullExpressionValue(f, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return f;
    }
}
