package com.pritatia.appm.ui.dictionary;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.NoArgFunction;

import lang.LazyValue;

import runtime.LambdaBase;
import runtime.NullChecks;

import viewmodels.LazyViewModels;

public final class ViewModelFactorySupplier extends LambdaBase implements NoArgFunction {
    public final Fragment fragment;
    public final LazyValue ownerLazy;

    public ViewModelFactorySupplier(Fragment fragment, LazyValue ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = LazyViewModels.resolveOwner(ownerLazy);
        HasDefaultViewModelProviderFactory factoryOwner = null;
        // The owner's default factory is preferred; the fragment's own default is the fallback.
        if (owner instanceof HasDefaultViewModelProviderFactory) factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        ViewModelProvider.Factory factory = null;
        if (factoryOwner != null) factory = factoryOwner.getDefaultViewModelProviderFactory();
        if (factory == null) factory = fragment.getDefaultViewModelProviderFactory();
        // The fallback makes null impossible here unless the fragment's default factory is null
        // too.
        NullChecks.checkResult(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
