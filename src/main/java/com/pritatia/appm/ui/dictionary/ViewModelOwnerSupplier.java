package com.pritatia.appm.ui.dictionary;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.NoArgFunction;

import runtime.LambdaBase;

public final class ViewModelOwnerSupplier extends LambdaBase implements NoArgFunction {
    public final NoArgFunction ownerProducer;

    public ViewModelOwnerSupplier(FragmentSupplier ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // The cast fails unless the supplied object is a ViewModelStoreOwner.
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
