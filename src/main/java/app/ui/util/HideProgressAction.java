/*
 * Wraps FragmentKt.hideProgressBar as a no-argument function, which
 * createResourceObserverWithDefaults uses as the default onHideLoading when mask bit 2 is set. The
 * fragment must be attached when it runs, because hideProgressBar calls requireActivity.
 */
package app.ui.util;

import app.ui.common.BaseBindingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A function that hides the progress bar of the fragment.
 */
public final class HideProgressAction extends Lambda implements Function0 {
    public final BaseBindingFragment fragment;

    public HideProgressAction( BaseBindingFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        FragmentKt.hideProgressBar(this.fragment);
        return Unit.INSTANCE;
    }
}
