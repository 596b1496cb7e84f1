package com.pritatia.appm.ui.camera.result;

import androidx.fragment.app.p_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.v0_2;
import androidx.lifecycle.y0_2;

import viewmodels.FragmentViewModelDelegates;

import functions.Function0;

import jvm.Intrinsics;
import jvm.Lambda;

import kotlin.Lazy;

/**
 * Prefers the owner's default factory; when the owner offers none, the fragment's own default
 * factory is used.
 */
public final class ViewModelFactorySupplier extends Lambda implements Function0 {

    public final p_2 fragment;
    public final Lazy lazyOwner;

    public ViewModelFactorySupplier(p_2 fragment, Lazy lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {

        y0_2 owner = FragmentViewModelDelegates.getOwner(lazyOwner);

        o_2 hasDefaultViewModelProviderFactory = owner instanceof o_2 ? (o_2) owner : null;
        v0_2.b_2 factory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.f() : null;

        if (factory == null) {
            factory = fragment.f();
        }
        // The message string must match the Kotlin expression it stands for and is cut short with
        // an ellipsis, so leave it as is.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");

        return factory;
    }
}
