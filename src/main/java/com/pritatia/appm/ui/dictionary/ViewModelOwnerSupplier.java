/*
 * Turns the fragment returned by a FragmentSupplier into a ViewModelStoreOwner. DictionaryFragment
 * wraps this in LazyKt.lazy, so the owner is resolved once and shared by the store, extras and
 * factory suppliers.
 */
package com.pritatia.appm.ui.dictionary;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerSupplier extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelOwnerSupplier(FragmentSupplier ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
