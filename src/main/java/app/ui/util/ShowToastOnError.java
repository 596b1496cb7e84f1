/*
 * One-argument function that shows a Resource's message as a toast on the given fragment;
 * handleResource uses it as the default onError under mask bit 2.
 */
package app.ui.util;

import app.ui.common.BaseBindingFragment;
import app.ui.common.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A function that shows the resource's message as a toast.
 */
public final class ShowToastOnError extends Lambda implements Function1 {
    public final BaseBindingFragment fragment;

    public ShowToastOnError(BaseBindingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource it = (Resource) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        String message = it.getMessage();
        // A null message becomes the empty string, which showToastMessage treats as blank, so no
        // toast appears.
        if (message == null) {
            message = "";
        }
        FragmentKt.showToastMessage(this.fragment, message);
        return Unit.INSTANCE;
    }
}
