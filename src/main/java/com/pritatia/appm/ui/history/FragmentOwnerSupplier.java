/*
 * Supplies the fragment it was built with as the owner for HistoryFragment's view-model lookup.
 */
package com.pritatia.appm.ui.history;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FragmentOwnerSupplier extends Lambda implements Function0 {
    public final /* synthetic */ Fragment $this_viewModels;

    public FragmentOwnerSupplier(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // Returns the captured fragment unchanged. This scopes the view model to this fragment.
        return this.$this_viewModels;
    }
}
