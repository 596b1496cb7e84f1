/*
 * Casts the result of the owner function to ViewModelStoreOwner. LanguagesDialogFragment wraps
 * this in a Lazy, so it runs once and all three providers share its result.
 */
package com.pritatia.appm.ui.main.dialog;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProvider;

    public ViewModelStoreOwnerProvider(OwnerProvider ownerProvider) {
        super(0);
        this.$ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        // A result that is not a ViewModelStoreOwner fails here with a ClassCastException.
        return (ViewModelStoreOwner) this.$ownerProvider.invoke();
    }
}
