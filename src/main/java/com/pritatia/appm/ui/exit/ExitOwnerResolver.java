/*
 * Adapts ExitOwnerProvider to return a ViewModelStoreOwner for the owner Lazy built in
 * ExitFragment's constructor.
 */
package com.pritatia.appm.ui.exit;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ExitOwnerResolver extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public ExitOwnerResolver(ExitOwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the provider ever returns something that is not a
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) ownerProvider.invoke();
    }
}
