package collect.proto;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.List;

import communication.ActionToRalbeVia;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Shared static helpers of the build: navigation lookups, coroutine launches on a view model or
 * lifecycle scope, the language picker directions, the onSaveInstanceState parameter check and a
 * presized list.
 */
public final class FragmentNavigation {
    private FragmentNavigation() {
    }

    /**
     * Looks up the navigation host through the fragment's parents; throws IllegalStateException
     * when the fragment is not inside one.
     */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /**
     * Another name for findNavController; both return the same controller.
     */
    public static NavController navController(Fragment fragment) {
        return findNavController(fragment);
    }

    /**
     * Launches the block in the view model's scope with the default context and start; the job
     * is cancelled when the view model is cleared.
     */
    public static Job launch(ViewModel viewModel, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        // EmptyCoroutineContext adds nothing, so the block runs on the view model scope's own
        // dispatcher (Dispatchers.Main.immediate). DEFAULT start schedules the block at once.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /**
     * launchInViewModelScope, launchInViewModel, launchCoroutine and launchInScope all forward to
     * launch unchanged, so a change to its context or start applies to all of them.
     */
    public static Job launchInViewModelScope(ViewModel viewModel, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return launch(viewModel, block);
    }

    public static Job launchInViewModel(ViewModel viewModel, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return launch(viewModel, block);
    }

    public static Job launchCoroutine(ViewModel viewModel, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return launch(viewModel, block);
    }

    public static Job launchInScope(ViewModel viewModel, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return launch(viewModel, block);
    }

    /**
     * Jobs launched in this scope are cancelled when the owner's lifecycle is destroyed.
     */
    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /**
     * Directions to the language picker for one side ("from" or "to"), with its search box shown
     * and not entered from the camera.
     */
    public static NavDirections ralbeViaAction(String title, String type) {
        // The two booleans are positional: true shows the search box, false marks the entry as not
        // coming from the camera.
        return new ActionToRalbeVia(title, type, true, false);
    }

    public static NavDirections ralbeViaDirections(String title, String type) {
        return ralbeViaAction(title, type);
    }

    /**
     * The non-null check of an onSaveInstanceState parameter; nothing is added to the bundle.
     */
    public static void handleBundle(Bundle outState) {
        // Throws NullPointerException naming "outState" when the bundle is null.
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    public static void saveState(Bundle outState) {
        handleBundle(outState);
    }

    /**
     * The capacity only presizes the backing array; the list starts empty. A negative capacity
     * throws IllegalArgumentException.
     */
    public static <T> List<T> create(int capacity) {
        return new ArrayList<>(capacity);
    }
}
