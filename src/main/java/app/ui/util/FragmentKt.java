/*
 * Fragment helpers for launching coroutines, reaching the nav controller's current back stack
 * entry, driving the soft keyboard, opening the app's settings page and showing toasts. The
 * progress bar is driven by writing a bundle to the "progress_bar" LiveData of the current back
 * stack entry, and search results are read from that entry's "search" LiveData. Toast helpers
 * first check that the fragment is added, then post the work to the lifecycle scope as one of two
 * coroutine bodies. Several public methods are plain aliases that forward to another helper.
 */
package app.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBinding;

import com.pritatia.appm.R;

import android.os.Bundle;

import app.ui.common.BaseBindingFragment;
import app.ui.common.EventObserver;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.core.os.BundleKt;
import collect.proto.FragmentNavigation;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Extension functions for Fragment to simplify common operations.
 */
public final class FragmentKt {
    /**
     * Launches a coroutine within the Fragment's lifecycleScope.
     *
     * @param block The coroutine body
     * @return The launched coroutine job
     */
    public static Job launchLifecycleScope(@NonNull Fragment $this$launchLifecycleScope, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, Object> block) {
        // No extra context elements are added, so the block runs in the scope's own context.
        CoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
        Intrinsics.checkNotNullParameter($this$launchLifecycleScope, "<this>");
        // CoroutineStart.DEFAULT schedules the block at once; the returned Job can cancel it, and
        // it runs as a child of the scope returned by FragmentNavigation.lifecycleScope.
        return BuildersKt.launch(FragmentNavigation.lifecycleScope($this$launchLifecycleScope), coroutineContext, CoroutineStart.DEFAULT, block);
    }

    /**
     * Alias of launchLifecycleScope; launchInLifecycle and launchWithLifecycle below forward the
     * same way.
     */
    public static Job launch(@NonNull Fragment fragment, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, Object> block) {
        return launchLifecycleScope(fragment, block);
    }

    public static Job launchInLifecycle(@NonNull Fragment fragment, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, Object> block) {
        return launchLifecycleScope(fragment, block);
    }

    public static Job launchWithLifecycle(@NonNull Fragment fragment, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, Object> block) {
        return launchLifecycleScope(fragment, block);
    }

    /**
     * Observation is tied to the view lifecycle owner, so it stops when the fragment's view is
     * destroyed; calling this before the view exists fails in getViewLifecycleOwner.
     */
    public static final void observeSearchResult(@NonNull Fragment $this$observeSearchResult, EventObserver observer) {
        SavedStateHandle handle;
        Intrinsics.checkNotNullParameter($this$observeSearchResult, "<this>");
        Intrinsics.checkNotNullParameter(observer, "observer");
        NavController controller = FragmentNavigation.findNavController($this$observeSearchResult);
        NavBackStackEntry backStackEntry = controller.getCurrentBackStackEntry();
        // With no current back stack entry, nothing is observed and no error is raised.
        if (backStackEntry != null && (handle = backStackEntry.getSavedStateHandle()) != null) {
            // Only values stored under the "search" key of this entry's handle reach the observer.
            handle.getLiveData("search").observe($this$observeSearchResult.getViewLifecycleOwner(), observer);
        }
    }

    /**
     * Hides the keyboard using the given IBinder.
     * If the binder is null, no action is taken.
     *
     * @param binder The window token to hide the keyboard from
     */
    public static final void hideKeyboard(@NonNull Fragment $this$hideKeyboard, IBinder binder) {
        Intrinsics.checkNotNullParameter($this$hideKeyboard, "<this>");
        // getActivity is null when the fragment is detached, and that case ends with no action.
        Context activity = $this$hideKeyboard.getActivity();
        // "input_method" is the system service name for InputMethodManager; the instanceof check
        // turns any other result into no action.
        Object service2 = activity != null ? activity.getSystemService("input_method") : null;
        InputMethodManager imm = service2 instanceof InputMethodManager ? (InputMethodManager) service2 : null;
        if (imm != null) {
            if (binder == null) {
                return;
            }
            // Flag 0 hides the keyboard whether it was shown explicitly or implicitly.
            imm.hideSoftInputFromWindow(binder, 0);
        }
    }

    /**
     * Hides the keyboard using the currently focused view in the activity.
     * If no view has focus, no action is taken.
     */
    public static void hideKeyboardFromFocus(@NonNull Fragment $this$hideKeyboardFromFocus) {
        View focusedView;
        Activity activity = $this$hideKeyboardFromFocus.getActivity();
        IBinder iBinder = null;
        // When the activity is gone or nothing has focus, the token stays null and hideKeyboard
        // then returns without hiding.
        if (!(activity == null || (focusedView = activity.getCurrentFocus()) == null)) {
            iBinder = focusedView.getWindowToken();
        }
        hideKeyboard($this$hideKeyboardFromFocus, iBinder);
    }

    /**
     * Alias that hides the keyboard of the currently focused view.
     */
    public static void hideKeyboard(@NonNull Fragment fragment) {
        hideKeyboardFromFocus(fragment);
    }

    /**
     * Hides the progress bar.
     *
     * @receiver The fragment on which the progress bar is hidden
     */
    public static final <T extends ViewBinding> void hideProgressBar( BaseBindingFragment<T> $this$hideProgressBar) {
        SavedStateHandle handle;
        Intrinsics.checkNotNullParameter($this$hideProgressBar, "<this>");
        // The nav controller is found from the activity's R.id.container view rather than from
        // this fragment, so requireActivity needs an attached fragment and that view must host
        // navigation.
        View container = $this$hideProgressBar.requireActivity().findViewById(R.id.container);
        Intrinsics.checkNotNullExpressionValue(container, "requireActivity().findViewById(R.id.container)");
        NavController controller = Navigation.findNavController(container);
        NavBackStackEntry backStackEntry = controller.getCurrentBackStackEntry();
        // The progress state travels as a bundle in the "progress_bar" entry of the current back
        // stack entry. It is skipped when there is no current entry.
        MutableLiveData<Bundle> liveData = (backStackEntry == null || (handle = backStackEntry.getSavedStateHandle()) == null) ? null : handle.getLiveData("progress_bar");
        if (liveData != null) {
            // LiveData.setValue must be called on the main thread; the bundle holds one Boolean
            // under "show", false here and true in showProgressBar.
            liveData.setValue(BundleKt.bundleOf(new Pair<>("show", Boolean.FALSE)));
        }
    }

    /**
     * Shows the progress bar before the view loads its content.
     */
    public static <T extends ViewBinding> void prepareView(BaseBindingFragment<T> fragment) {
        showProgressBar(fragment);
    }

    public static final void openAppSettings(BaseBindingFragment fragment) {
        // The action string opens the system details page for a single application, chosen by the
        // "package" URI built below.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Uri.fromParts gives a URI of the form package:<this app's package name>; requireActivity
        // needs an attached fragment.
        intent.setData(Uri.fromParts("package", fragment.requireActivity().getPackageName(), null));
        fragment.startActivity(intent);
    }

    /**
     * Removes the observer from the "search" LiveData of the controller's current entry at call
     * time; if that entry differs from the one used when observing, the original registration
     * stays.
     */
    public static final void removeSearchObserver(@NonNull Fragment $this$removeSearchObserver, EventObserver observer) {
        SavedStateHandle handle;
        Intrinsics.checkNotNullParameter($this$removeSearchObserver, "<this>");
        Intrinsics.checkNotNullParameter(observer, "observer");
        NavController controller = FragmentNavigation.findNavController($this$removeSearchObserver);
        NavBackStackEntry backStackEntry = controller.getCurrentBackStackEntry();
        if (backStackEntry != null && (handle = backStackEntry.getSavedStateHandle()) != null) {
            handle.getLiveData("search").removeObserver(observer);
        }
    }

    /**
     * Shows the soft keyboard for the focused view in this fragment.
     * Nothing happens if no view has focus or the fragment is not attached to an activity.
     */
    public static final void showKeyboard(BaseBindingFragment $this$showKeyboard) {
        Intrinsics.checkNotNullParameter($this$showKeyboard, "<this>");
        Context activity = $this$showKeyboard.getActivity();
        Object service2 = activity != null ? activity.getSystemService("input_method") : null;
        InputMethodManager imm = service2 instanceof InputMethodManager ? (InputMethodManager) service2 : null;
        if (imm != null) {
            Activity activity2 = $this$showKeyboard.getActivity();
            View focusedView = activity2 != null ? activity2.getCurrentFocus() : null;
            if (focusedView != null) {
                // Flag 0 makes a plain show request without the implicit or forced modes.
                imm.showSoftInput(focusedView, 0);
            }
        }
    }

    /**
     * Shows the progress bar.
     *
     * @receiver The fragment on which the progress bar is shown
     */
    public static final <T extends ViewBinding> void showProgressBar( BaseBindingFragment<T> $this$showProgressBar) {
        SavedStateHandle handle;
        Intrinsics.checkNotNullParameter($this$showProgressBar, "<this>");
        View container = $this$showProgressBar.requireActivity().findViewById(R.id.container);
        Intrinsics.checkNotNullExpressionValue(container, "requireActivity().findViewById(R.id.container)");
        // Uses the same container lookup and the same "progress_bar" entry as hideProgressBar, so
        // the two calls toggle one shared value.
        NavController controller = Navigation.findNavController(container);
        NavBackStackEntry backStackEntry = controller.getCurrentBackStackEntry();
        MutableLiveData<Bundle> liveData = (backStackEntry == null || (handle = backStackEntry.getSavedStateHandle()) == null) ? null : handle.getLiveData("progress_bar");
        if (liveData != null) {
            // The last value set wins; for example a show followed by a hide leaves "show" false.
            liveData.setValue(BundleKt.bundleOf(new Pair<>("show", Boolean.TRUE)));
        }
    }

    /**
     * Displays a toast with the given string resource if the fragment is added to its activity.
     */
    public static final <T extends ViewBinding> void showToastResource(BaseBindingFragment<T> $this$showToastResource, int resId) {
        Intrinsics.checkNotNullParameter($this$showToastResource, "<this>");
        // The toast is skipped for a fragment not added to an activity, because the action uses
        // getActivity as its context.
        if (!$this$showToastResource.isAdded()) {
            return;
        }
        // The toast appears later, when the lifecycle-scope coroutine runs, not within this call.
        launchLifecycleScope($this$showToastResource, new ShowToastResourceAction($this$showToastResource, resId, null));
    }

    /**
     * Displays a toast with the given message if the fragment is added to its activity.
     *
     * If the message is blank or the fragment isn't added, nothing happens.
     *
     * @param message The message to be displayed.
     */
    public static final <T extends ViewBinding> void showToastMessage(BaseBindingFragment<T> $this$showToastMessage, String message) {
        Intrinsics.checkNotNullParameter($this$showToastMessage, "<this>");
        // A blank message such as "" or "   " is dropped before the added check. For example,
        // ShowToastOnError passes "" for a resource without a message, so no toast appears.
        if (StringsKt.isBlank(message) || !$this$showToastMessage.isAdded()) {
            return;
        }
        launchLifecycleScope($this$showToastMessage, new ShowToastMessageAction($this$showToastMessage, message, null));
    }

    /**
     * Overload alias forwarding to showToastResource; the String overload below forwards to
     * showToastMessage.
     */
    public static <T extends ViewBinding> void showToast(BaseBindingFragment<T> fragment, int resId) {
        showToastResource(fragment, resId);
    }

    public static <T extends ViewBinding> void showToast(BaseBindingFragment<T> fragment, String message) {
        showToastMessage(fragment, message);
    }

    /**
     * Coroutine body that shows a toast with a string resource.
     */
    @DebugMetadata(c = "com.pritatia.appm.ui.core.extensions.FragmentKt$showToast$2", f = "Fragment.kt", l = {}, m = "invokeSuspend")
    private static final class ShowToastResourceAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        // Captured fragment and resource id; create copies both into a fresh instance for each
        // run.
        private final BaseBindingFragment<?> fragment;
        private final int resId;

        ShowToastResourceAction(BaseBindingFragment<?> fragment, int resId, Continuation<Object> completion) {
            // Arity 2 matches Function2, whose two parameters are the scope and the continuation.
            super(2, completion);
            this.fragment = fragment;
            this.resId = resId;
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
            // Builds a fresh instance bound to the completion and runs its body once with Unit as
            // the result.
            return ((ShowToastResourceAction) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            // The value argument, the scope, is not stored; only the captured fields and the
            // completion are passed on.
            return (Continuation) new ShowToastResourceAction(fragment, resId, (Continuation<Object>) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // throwOnFailure rethrows if the coroutine resumed with a failure, before any toast is
            // made.
            ResultKt.throwOnFailure(result);
            // Duration 0 is Toast.LENGTH_SHORT; the context is the fragment's activity at the
            // moment the coroutine runs.
            Toast toast = Toast.makeText(fragment.getActivity(), resId, 0);
            if (toast != null) {
                toast.show();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Coroutine body that shows a toast with a text message.
     */
    @DebugMetadata(c = "com.pritatia.appm.ui.core.extensions.FragmentKt$showToast$1", f = "Fragment.kt", l = {}, m = "invokeSuspend")
    private static final class ShowToastMessageAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        // Captured fragment and message, copied by create into each new instance.
        private final BaseBindingFragment<?> fragment;
        private final String message;

        ShowToastMessageAction(BaseBindingFragment<?> fragment, String message, Continuation<Object> completion) {
            super(2, completion);
            this.fragment = fragment;
            this.message = message;
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
            return ((ShowToastMessageAction) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            // create repeats the capture, so every run starts from the same fragment and message.
            return (Continuation) new ShowToastMessageAction(fragment, message, (Continuation<Object>) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            // Same short duration and activity context as the resource variant; the message was
            // checked as not blank before launch.
            Toast toast = Toast.makeText(fragment.getActivity(), message, 0);
            if (toast != null) {
                toast.show();
            }
            return Unit.INSTANCE;
        }
    }
}
