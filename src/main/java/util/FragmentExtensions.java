package util;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** The main screen's name for app.ui.util.FragmentExtensions (coroutines tied to the view's lifecycle). */
public final class FragmentExtensions {
    private FragmentExtensions() {
    }

    /**
     * The returned Job lets a caller cancel the block before the view is destroyed.
     */
    public static Job launchWithViewLifecycle(Fragment fragment, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, Object> block) {
        return app.ui.util.FragmentExtensions.launchWithViewLifecycle(fragment, block);
    }
}
