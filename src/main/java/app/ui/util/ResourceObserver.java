/*
 * Dispatches each emitted Resource by status. Success with data goes to onSuccess, Success without
 * data or Error goes to onError followed by onHideLoading, and Loading goes to onLoading alone.
 * Its behaviour matches DefaultResourceObserver, and createResourceObserver builds it.
 */
package app.ui.util;

import androidx.lifecycle.Observer;

import app.ui.common.Resource;
import app.ui.common.ResourceStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * ResourceObserver is responsible for observing changes to a `Resource` object and handling different states of that resource.
 * <p>
 * It provides a structured way to handle success, error, and loading states by invoking specific functions.
 */
public final class ResourceObserver implements Observer {
    public final Function1<Resource, Unit> onError;

    public final Function1<Object, Unit> onSuccess;

    public final Function0<Unit> onLoading;

    public final Function0<Unit> onHideLoading;

    /**
     * Takes onHideLoading third and onLoading fourth; createResourceObserver reorders its own
     * arguments to match this order.
     */
    public ResourceObserver(Function1 onError, Function1 onSuccess, Function0 onHideLoading, Function0 onLoading) {
        this.onError = onError;
        this.onSuccess = onSuccess;
        this.onLoading = onLoading;
        this.onHideLoading = onHideLoading;
    }

    @Override
    public final void onChanged(Object t) {
        Resource resource = (Resource) t;
        Function1 $onError = this.onError;
        // A null callback fails here on the first change, whatever the status.
        Intrinsics.checkNotNullParameter($onError, "$onError");
        Function1 $onSuccess = this.onSuccess;
        Intrinsics.checkNotNullParameter($onSuccess, "$onSuccess");
        Function0 $onHideLoading = this.onHideLoading;
        Intrinsics.checkNotNullParameter($onHideLoading, "$onHideLoading");
        Function0 $onLoading = this.onLoading;
        Intrinsics.checkNotNullParameter($onLoading, "$onLoading");
        ResourceStatus resourceStatus = resource.getStatus();
        // Any status other than Success, Error and Loading leaves every callback uncalled.
        if (Intrinsics.areEqual(resourceStatus, ResourceStatus.Success.INSTANCE)) {
            Object data = resource.getData();
            // Null data on a Success is routed to onError with the whole resource, so onSuccess
            // only ever gets non-null data.
            if (data != null) {
                $onSuccess.invoke(data);
            } else {
                $onError.invoke(resource);
            }
            // Loading is hidden after either outcome, and only after the outcome callback has run.
            $onHideLoading.invoke();
        } else if (Intrinsics.areEqual(resourceStatus, ResourceStatus.Error.INSTANCE)) {
            $onError.invoke(resource);
            $onHideLoading.invoke();
        } else if (Intrinsics.areEqual(resourceStatus, ResourceStatus.Loading.INSTANCE)) {
            $onLoading.invoke();
        }
    }
}
