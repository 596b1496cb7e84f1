/*
 * Zero-argument function that returns the fragment it was built with. LanguagesDialogFragment uses
 * it to make itself the owner of its view model.
 */
package com.pritatia.appm.ui.main.dialog;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Fragment $fragment;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$fragment;
    }
}
