/*
 * These are Java-named static forwards to FragmentKt for lifecycle launches, the search-result
 * observer and keyboard hiding. Each one returns whatever FragmentKt returns.
 */
package app.ui.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.ui.common.EventObserver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Second name of {@link FragmentKt}; each member delegates to it.
 */
public final class FragmentExtensions {
    /**
     * The block is the Java shape of a suspend lambda: it receives the scope and a continuation
     * and returns either a value or the suspension marker.
     */
    public static Job launchLifecycleScope(@NonNull Fragment fragment, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, Object> block) {
        return FragmentKt.launchLifecycleScope(fragment, block);
    }

    /**
     * This makes the same FragmentKt.launchLifecycleScope call as launchLifecycleScope, so the two
     * names behave identically for the same block.
     */
    public static Job launchWithViewLifecycle(@NonNull Fragment fragment, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, Object> block) {
        return FragmentKt.launchLifecycleScope(fragment, block);
    }

    public static void observeSearchResult(@NonNull Fragment fragment, EventObserver observer) {
        FragmentKt.observeSearchResult(fragment, observer);
    }

    public static void removeSearchObserver(@NonNull Fragment fragment, EventObserver observer) {
        FragmentKt.removeSearchObserver(fragment, observer);
    }

    public static void hideKeyboardFromFocus(@NonNull Fragment fragment) {
        FragmentKt.hideKeyboardFromFocus(fragment);
    }
}
