package com.pritatia.appm.ui.camera.result;

import androidx.fragment.app.p_2;

import functions.Function0;

import jvm.Lambda;

/**
 * Supplies this fragment as the owner from which the view model's store is resolved.
 */
public final class FragmentSupplier extends Lambda implements Function0 {

    public final p_2 fragment;

    public FragmentSupplier(p_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
