/*
 * Adapts the fragment supplier to a ViewModelStoreOwner supplier. Each call invokes the wrapped
 * provider and casts the result, which throws ClassCastException if it is not an owner.
 */
package com.pritatia.appm.ui.splash;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelStoreOwnerProvider(FragmentProvider frgProvider) {
        super(0);
        provider = frgProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }
}
