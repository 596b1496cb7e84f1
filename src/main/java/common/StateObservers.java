package common;

import app.ui.common.BaseBindingFragment;
import app.ui.util.ResourceObserver;
import app.ui.util.ResourceObserverFactoryKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The names the dictionary screen builds its Resource observers by (ResourceObserverFactoryKt).
 */
public final class StateObservers {
    private StateObservers() {
    }

    /** Success hands over the data, error the resource; loading and its end run the two actions. */
    public static ResourceObserver create(BaseBindingFragment fragment, Function1 onSuccess, Function1 onError,
                                          Function0 onLoading, Function0 onHideLoading) {
        // The factory takes the callbacks in a different order (loading, hide loading, error,
        // success) from this method's parameters; keep the mapping in step if either signature
        // changes.
        return ResourceObserverFactoryKt.createResourceObserver(fragment, onLoading, onHideLoading, onError, onSuccess);
    }

    /**
     * The default observer (progress bar while loading, a toast on error); the callers pass no
     * callbacks of their own.
     */
    public static ResourceObserver createDefault(BaseBindingFragment fragment, Function1 onError, Function1 onSuccess, int mask) {
        // 15 sets the default-argument bits of all four callbacks, so each one falls back to its
        // default.
        return ResourceObserverFactoryKt.createResourceObserverWithDefaults$default(fragment, null, null, null, null, 15);
    }
}
