/*
 * Builds Resource observers for fragments, filling unset callbacks from a bit mask in which a set
 * bit means the default is used instead of the passed value. createResourceObserverWithDefaults
 * and handleResource serve BaseBindingFragment, and createLoadingObserver serves
 * BindingDialogFragment. The remaining public methods forward their arguments unchanged.
 */
package app.ui.util;

import app.ui.common.BaseBindingFragment;
import app.ui.common.BindingDialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** @noinspection JavaExistingMethodCanBeUsed*/
public final class ResourceObserverFactoryKt {
    /**
     * Checks every argument for null, then passes them to ResourceObserver in its own order
     * (onError, onSuccess, onHideLoading, onLoading); the fragment is only checked, not stored.
     */
    public static final ResourceObserver createResourceObserver(BaseBindingFragment fragment, Function0 onLoading, Function0 function0, Function1 onError, Function1 function1) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(onLoading, "onLoading");
        Intrinsics.checkNotNullParameter(function0, "onHideLoading");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(function1, "onSuccess");
        return new ResourceObserver(onError, function1, function0, onLoading);
    }

    public static ResourceObserver resourceObserver(BaseBindingFragment fragment, Function0 onLoading, Function0 onHideLoading, Function1 onError, Function1 onSuccess) {
        return createResourceObserver(fragment, onLoading, onHideLoading, onError, onSuccess);
    }

    /**
     * The final int, named onError here, is the mask. Bit 1 replaces the first callback with
     * NoOpLoadingAction, bit 2 replaces the hide-loading callback with HideProgressAction for this
     * fragment, bit 4 replaces the error handler with ShowToastOnErrorAlt, and bit 8 replaces the
     * success handler with NoOpErrorConsumer. For example, mask 6 keeps the given onLoading and
     * onSuccess, hides the fragment's progress bar after each outcome, and toasts error messages.
     */
    public static ResourceObserver createResourceObserverWithDefaults(BaseBindingFragment fragment, Function0 $fun$default$onError, Function0 $fun$default$onHideLoading, Function1 function1, Function1 $fun$default$onSuccess, int onError) {
        if ((onError & 1) != 0) {
            $fun$default$onError = NoOpLoadingAction.instance;

        }
        Function0 hideLoading = $fun$default$onHideLoading;
        if ((onError & 2) != 0) {
            hideLoading = new HideProgressAction( fragment);

        }
        if ((onError & 4) != 0) {
            function1 = new ShowToastOnErrorAlt(fragment);

        }
        if ((onError & 8) != 0) {
            $fun$default$onSuccess = NoOpErrorConsumer.instance;

        }
        // Any callback left null by a clear bit fails the checks in createResourceObserver.
        return createResourceObserver(fragment, $fun$default$onError, hideLoading, function1, $fun$default$onSuccess);
    }

    public static ResourceObserver createResourceObserverWithDefaults$default(BaseBindingFragment fragment, Function0 onLoading, Function0 onHideLoading, Function1 onError, Function1 onSuccess, int mask) {
        return createResourceObserverWithDefaults(fragment, onLoading, onHideLoading, onError, onSuccess, mask);
    }

    public static ResourceObserver resourceObserverWithDefaults(BaseBindingFragment fragment, Function0 onLoading, Function0 onHideLoading, Function1 onError, Function1 onSuccess, int mask) {
        return createResourceObserverWithDefaults(fragment, onLoading, onHideLoading, onError, onSuccess, mask);
    }

     /**
      * Mask bit 2 supplies ShowToastOnError as onError and bit 4 supplies NoOpSuccessAction as
      * onSuccess; bit 1 is not read. For example, mask 6 yields an observer that toasts errors and
      * ignores success.
      */
     public static HandleResourceObserver handleResource(BaseBindingFragment fragment, Function1 onError, Function0 onSuccess, int $fun$default$onSuccess) {
        Function1 errorHandler = onError;
        if (($fun$default$onSuccess & 2) != 0) {
            errorHandler = new ShowToastOnError(fragment);

        }
        if (($fun$default$onSuccess & 4) != 0) {
            onSuccess = NoOpSuccessAction.instance;

        }
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(errorHandler, "onError");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // The false flag means these observers never show or hide the progress bar.
        return new HandleResourceObserver(fragment, onSuccess, errorHandler, false);
    }

    public static HandleResourceObserver handleResource$default(BaseBindingFragment fragment, Function1 onError, Function0 onSuccess, int mask) {
        return handleResource(fragment, onError, onSuccess, mask);
    }

    public static HandleResourceObserver eventObserverWithDefaults(BaseBindingFragment fragment, Function1 onError, Function0 onSuccess, int mask) {
        return handleResource(fragment, onError, onSuccess, mask);
    }

    /**
     * Mask bits 1, 2 and 8 replace onLoading, onHideLoading and onSuccess with no-op instances,
     * and bit 4 supplies the only possible onError, NoOpResultConsumer.
     */
    public static DefaultResourceObserver createLoadingObserver(BindingDialogFragment dialogFragment, Function0 $fun$default$onLoading, Function0 $fun$default$onHideLoading, Function1 $fun$default$onSuccess, int onSuccess) {
        if ((onSuccess & 1) != 0) {
            $fun$default$onLoading = NoOpLoadingStateAction.instance;

        }
        if ((onSuccess & 2) != 0) {
            $fun$default$onHideLoading = NoOpHideLoadingAction.instance;

        }
        // onError has no parameter; without its default bit it stays null and fails the check below
        Function1 $fun$default$onError;
        if ((onSuccess & 4) != 0) {
            $fun$default$onError = NoOpResultConsumer.instance;

        } else {
            $fun$default$onError = null;
        }
        if ((onSuccess & 8) != 0) {
            $fun$default$onSuccess = NoOpConsumer.instance;

        }
        Intrinsics.checkNotNullParameter(dialogFragment, "<this>");
        Intrinsics.checkNotNullParameter($fun$default$onLoading, "onLoading");
        Intrinsics.checkNotNullParameter($fun$default$onHideLoading, "onHideLoading");
        Intrinsics.checkNotNullParameter($fun$default$onError, "onError");
        return new DefaultResourceObserver($fun$default$onError, $fun$default$onSuccess, $fun$default$onHideLoading, $fun$default$onLoading);
    }
}
