/*
 * Observer that reacts to Resource status for a fragment by calling a no-argument onSuccess, or
 * onError with the resource, and optionally toggling the fragment's progress bar through
 * FragmentKt. Unlike ResourceObserver, it does not pass the data on and does not check whether it
 * is null.
 */
package app.ui.util;

import androidx.lifecycle.Observer;

import app.ui.common.BaseBindingFragment;
import app.ui.common.Resource;
import app.ui.common.ResourceStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** @noinspection ALL*/
public final class HandleResourceObserver implements Observer {

    public final Function0<Unit> onSuccess;

    public final BaseBindingFragment fragment;

    /**
     * This flag gates the progress-bar calls in all three branches: hide after Success or Error,
     * show on Loading. handleResource constructs the observer with false, so observers from there
     * leave the progress bar alone.
     */
    public final boolean hideOnSuccess;

    public final Function1<Resource, Unit> onError;

    public HandleResourceObserver(BaseBindingFragment fragment, Function0<Unit> function0, Function1<Resource, Unit> function1, boolean z) {
        this.onSuccess = function0;
        this.fragment = fragment;
        this.onError = function1;
        this.hideOnSuccess = z;
    }

    @Override
    public final void onChanged(Object t) {
        Resource resource = (Resource) t;
        Function0 $onSuccess = this.onSuccess;
        Intrinsics.checkNotNullParameter($onSuccess, "$onSuccess");
        BaseBindingFragment this_handleResource = this.fragment;
        Intrinsics.checkNotNullParameter(this_handleResource, "$this_handleResource");
        Function1 $onError = this.onError;
        Intrinsics.checkNotNullParameter($onError, "$onError");
        ResourceStatus resourceStatus = resource.getStatus();
        if (Intrinsics.areEqual(resourceStatus, ResourceStatus.Success.INSTANCE)) {
            $onSuccess.invoke();
            if (hideOnSuccess) {
                FragmentKt.hideProgressBar(this_handleResource);
            }
        } else if (Intrinsics.areEqual(resourceStatus, ResourceStatus.Error.INSTANCE)) {
            $onError.invoke(resource);
            if (hideOnSuccess) {
                FragmentKt.hideProgressBar(this_handleResource);
            }
        } else {
            // Any other status does nothing, and Loading also does nothing while the flag is
            // false.
            if (Intrinsics.areEqual(resourceStatus, ResourceStatus.Loading.INSTANCE) && hideOnSuccess) {
                FragmentKt.showProgressBar(this_handleResource);
            }
        }
    }
}
