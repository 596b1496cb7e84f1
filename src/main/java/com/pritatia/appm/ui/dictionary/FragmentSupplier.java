/*
 * Returns the fragment it was built with, so DictionaryFragment can hand itself to
 * ViewModelOwnerSupplier as the owner producer.
 */
package com.pritatia.appm.ui.dictionary;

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
