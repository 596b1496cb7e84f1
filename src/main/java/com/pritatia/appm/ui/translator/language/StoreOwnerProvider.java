/*
 * Turns the fragment supplier into a ViewModelStoreOwner supplier. Each call invokes the wrapped
 * provider and casts the result, which throws if the result is not an owner.
 */
package com.pritatia.appm.ui.translator.language;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public StoreOwnerProvider(FragmentProvider frgProvider) {
        super(0);
        provider = frgProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }
}
