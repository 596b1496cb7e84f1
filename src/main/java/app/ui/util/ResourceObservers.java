package app.ui.util;

import app.ui.common.BaseBindingFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Second name of {@link ResourceObserverFactoryKt}; each member delegates to it.
 */
public final class ResourceObservers {
    /**
     * Takes onSuccess before onError; the mask is the one of handleResource.
     */
    public static HandleResourceObserver forResult(BaseBindingFragment fragment, Function0 onSuccess, Function1 onError, int mask) {
        // The order flips here because handleResource takes onError before onSuccess.
        return ResourceObserverFactoryKt.handleResource(fragment, onError, onSuccess, mask);
    }

    /**
     * All arguments, the mask included, go through in the same order.
     */
    public static ResourceObserver forResource(BaseBindingFragment fragment, Function0 onLoading, Function0 onHideLoading, Function1 onError, Function1 onSuccess, int mask) {
        return ResourceObserverFactoryKt.createResourceObserverWithDefaults(fragment, onLoading, onHideLoading, onError, onSuccess, mask);
    }
}
