/*
 * Returns the fragment it was constructed with, so that the fragment acts as its own view model
 * owner.
 */
package com.pritatia.appm.ui.exit;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ExitOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ExitOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
