/*
 * Zero-argument function that always returns the fragment it was built with;
 * ViewModelOwnerSupplier calls it to get the ViewModel owner.
 */
package com.pritatia.appm.ui.camera.result;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {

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
