/*
 * Hands back the fragment it was given, so AppLanguageFragment can act as its own view model store
 * owner when OwnerSupplier invokes it.
 */
package com.pritatia.appm.ui.settings.language;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {

        return this.$this_viewModels;
    }
}
