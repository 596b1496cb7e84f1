/*
 * Supplies the CreationExtras for RalbeViaFragment's view model lazy. It resolves the shared lazy
 * owner and passes on that owner's default creation extras, so the factory sees what the owner
 * provides.
 */
package com.pritatia.appm.ui.translator.language;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public CreationExtrasProvider(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) lazyOwner.getValue());
        CreationExtras defaultViewModelCreationExtras = null;
        // An owner without HasDefaultViewModelProviderFactory leaves the extras null at this
        // point.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        CreationExtras defaultViewModelCreationExtras2 = defaultViewModelCreationExtras;
        // CreationExtras.Empty stands in for missing extras, so the result is never null.
        return defaultViewModelCreationExtras2 == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras2;
    }
}
