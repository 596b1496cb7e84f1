/*
 * Returns the fragment it was built with, without looking up any parent; CommunicationFragment
 * passes itself, making itself the ViewModel owner.
 */
package com.pritatia.appm.ui.communication;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentFragmentProvider
extends Lambda<Fragment>
implements Function0<Fragment> {
    public final Fragment fragment;

    public ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
