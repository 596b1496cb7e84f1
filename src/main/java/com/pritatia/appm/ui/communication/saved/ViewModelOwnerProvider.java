/*
 * Adapts a producer Function0 into the ViewModelStoreOwner that the shared lazy caches; here the
 * producer returns the fragment itself.
 */
package com.pritatia.appm.ui.communication.saved;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 $ownerProducer;

    public ViewModelOwnerProvider(ParentFragmentProvider parentFragmentProvider) {
        super(0);
        this.$ownerProducer = parentFragmentProvider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // The cast fails with ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
