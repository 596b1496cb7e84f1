/*
 * Resolves the ViewModelStoreOwner for HistoryFragment's view model by calling the wrapped owner
 * producer.
 */
package com.pritatia.appm.ui.history;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelOwnerSupplier extends Lambda implements Function0 {
    public final /* synthetic */ Function0 $ownerProducer;

    public ViewModelOwnerSupplier(FragmentOwnerSupplier fragmentOwnerSupplier) {
        super(0);
        this.$ownerProducer = fragmentOwnerSupplier;
    }

    @Override
    public final Object invoke() {
        // The producer's result is cast to ViewModelStoreOwner. HistoryFragment wraps this
        // supplier in a lazy, so the producer runs once.
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
