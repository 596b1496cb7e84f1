/*
 * Turns each emitted Resource into calls on four callbacks chosen by its status. Success with data
 * goes to onSuccess, while Success without data and Error go to onError, and both cases then run
 * onHideLoading. Loading runs only onLoading.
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
 * An `Observer<Resource>` implementation that coordinates between UI and a LiveData source.
 *
 * <p>It acts as the bridge between the data layer (via LiveData) and the UI layer, ensuring that any changes
 * to the `Resource` state are reflected appropriately in the user interface.
 */
public final class DefaultResourceObserver implements Observer {
    public final Function1<Resource, Unit> onError;

    public final Function1<Object, Unit> onSuccess;

    public final Function0<Unit> onHideLoading;

    public final Function0<Unit> onLoading;

    /**
     * The constructor order (onError, onSuccess, onHideLoading, onLoading) differs from the field
     * order; createLoadingObserver passes its arguments in this order.
     */
    public DefaultResourceObserver(Function1 onError, Function1<Object, Unit> function1, Function0<Unit> function, Function0 onLoading) {
        this.onError = onError;
        this.onSuccess = function1;
        this.onHideLoading = function;
        this.onLoading = onLoading;
    }

    @Override
    public final void onChanged(Object t) {
        // The cast fails for any emitted value that is not a Resource.
        Resource resource = (Resource) t;
        Function1 $onError = this.onError;
        // Every callback is checked on each change, so a null one fails here before anything runs,
        // even one the current status would not use.
        Intrinsics.checkNotNullParameter($onError, "$onError");
        Function1 $onSuccess = this.onSuccess;
        Intrinsics.checkNotNullParameter($onSuccess, "$onSuccess");
        Function0 $onHideLoading = this.onHideLoading;
        Intrinsics.checkNotNullParameter($onHideLoading, "$onHideLoading");
        Function0 $onLoading = this.onLoading;
        Intrinsics.checkNotNullParameter($onLoading, "$onLoading");
        ResourceStatus resourceStatus = resource.getStatus();
        // Only Success, Error and Loading are acted on; any other status value leaves every
        // callback uncalled.
        if (Intrinsics.areEqual(resourceStatus, ResourceStatus.Success.INSTANCE)) {
            Object data = resource.getData();
            // A Success with null data is reported through onError with the same resource, so
            // onSuccess never receives null.
            if (data != null) {
                $onSuccess.invoke(data);
            } else {
                $onError.invoke(resource);
            }
            $onHideLoading.invoke();
        } else if (Intrinsics.areEqual(resourceStatus, ResourceStatus.Error.INSTANCE)) {
            $onError.invoke(resource);
            $onHideLoading.invoke();
        } else if (Intrinsics.areEqual(resourceStatus, ResourceStatus.Loading.INSTANCE)) {
            $onLoading.invoke();
        }
    }
}
