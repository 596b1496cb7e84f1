package com.pritatia.appm.ui.dictionary;

import androidx.fragment.app.Fragment;

import functions.NoArgFunction;

import runtime.LambdaBase;

/**
 * Returns the fragment it was given; supplies the view model store owner.
 */
public final class FragmentSupplier extends LambdaBase implements NoArgFunction {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
