/*
 * Static Java entry points that build observers by forwarding to app.ui.util.ResourceObservers.
 * forResult takes success and error callbacks; forResource adds loading and hide-loading
 * callbacks.
 */
package util;

import app.ui.common.BaseBindingFragment;
import app.ui.util.HandleResourceObserver;
import app.ui.util.ResourceObserver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The main screen's name for app.ui.util.ResourceObservers (observers of Resource values). */
public final class ResourceObservers {
    private ResourceObservers() {
    }

    public static HandleResourceObserver forResult(BaseBindingFragment fragment, Function0 onSuccess, Function1 onError, int mask) {
        return app.ui.util.ResourceObservers.forResult(fragment, onSuccess, onError, mask);
    }

    /**
     * Callbacks go through in this order: loading, hide loading, error, success.
     */
    public static ResourceObserver forResource(BaseBindingFragment fragment, Function0 onLoading, Function0 onHideLoading, Function1 onError, Function1 onSuccess, int mask) {
        return app.ui.util.ResourceObservers.forResource(fragment, onLoading, onHideLoading, onError, onSuccess, mask);
    }
}
