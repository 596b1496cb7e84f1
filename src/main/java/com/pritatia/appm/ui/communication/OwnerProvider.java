/*
 * Adapts a producer into a ViewModelStoreOwner supplier by calling the producer and casting the
 * result. The producer must return a ViewModelStoreOwner, or invoke throws ClassCastException.
 */
package com.pritatia.appm.ui.communication;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider
extends Lambda<ViewModelStoreOwner>
implements Function0<ViewModelStoreOwner> {
    public final Function0 ownerProducer;

    public OwnerProvider(ParentFragmentProvider ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // The producer runs on each invoke; CommunicationFragment wraps this in LazyKt.lazy so it
        // runs only once.
        return (ViewModelStoreOwner)this.ownerProducer.invoke();
    }
}
