/*
 * Callback that only null-checks its argument. It then asks MainFragment to select the tab the
 * binding's tab layout currently reports as selected.
 */
package com.pritatia.appm.ui.main;

import app.binding.MainBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TabSelectedListener extends Lambda implements Function1 {
    public final MainFragment fragment;

    public TabSelectedListener(MainFragment mainFragment) {
        super(1);
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        MainFragment mainFragment = this.fragment;
        // The position is read at call time from the tab layout, not taken from the argument. It
        // is -1 when no tab is selected.
        mainFragment.selectTab(((MainBinding) mainFragment.getBinding()).tabLayout.getSelectedTabPosition());
        return Unit.INSTANCE;
    }
}
