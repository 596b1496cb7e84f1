/*
 * Casts the fragment supplier's result to a ViewModelStoreOwner; CameraResultFragment wraps this
 * in a Kotlin lazy so the owner is resolved once and shared.
 */
package com.pritatia.appm.ui.camera.result;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerSupplier extends Lambda implements Function0 {

    public final Function0 fragmentSupplier;

    public ViewModelOwnerSupplier(FragmentSupplier fragmentSupplier) {
        super(0);
        this.fragmentSupplier = fragmentSupplier;
    }

    @Override
    public final Object invoke() {
        // Throws ClassCastException if the supplied object is not a ViewModelStoreOwner; a
        // Fragment always is one.
        return (ViewModelStoreOwner) this.fragmentSupplier.invoke();
    }
}
