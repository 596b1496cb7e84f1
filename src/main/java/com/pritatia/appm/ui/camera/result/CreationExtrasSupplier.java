package com.pritatia.appm.ui.camera.result;

import androidx.lifecycle.o_2;
import androidx.lifecycle.y0_2;

import viewmodels.FragmentViewModelDelegates;

import functions.Function0;

import jvm.Lambda;

import viewmodel.CreationExtras;

import kotlin.Lazy;

/**
 * Owners that give no default extras, or return null, get the empty extras, so the result is never
 * null.
 */
public final class CreationExtrasSupplier extends Lambda implements Function0 {

    public final Lazy lazyOwner;

    public CreationExtrasSupplier(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        y0_2 owner = FragmentViewModelDelegates.getOwner(lazyOwner);

        o_2 hasDefaultViewModelProviderFactory = owner instanceof o_2 ? (o_2) owner : null;
        CreationExtras extras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.g() : null;

        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
