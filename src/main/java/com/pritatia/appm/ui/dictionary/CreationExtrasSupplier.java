package com.pritatia.appm.ui.dictionary;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import extras.ViewModelExtras;

import functions.NoArgFunction;

import lang.LazyValue;

import runtime.LambdaBase;

import viewmodels.LazyViewModels;

public final class CreationExtrasSupplier extends LambdaBase implements NoArgFunction {
    public final LazyValue ownerLazy;

    public CreationExtrasSupplier(LazyValue ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = LazyViewModels.resolveOwner(ownerLazy);
        HasDefaultViewModelProviderFactory factoryOwner;
        ViewModelExtras extras = null;
        // Owners without a default factory get empty creation extras instead of null.
        if (owner instanceof HasDefaultViewModelProviderFactory) factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        else factoryOwner = null;
        if (factoryOwner != null) extras = factoryOwner.getDefaultViewModelCreationExtras();
        // A null extras result is also replaced by the empty extras.
        return extras == null ? ViewModelExtras.Empty.INSTANCE : extras;
    }
}
