/*
 * Keeps the most recently resumed activity in a static weak reference, so other code can reach the
 * foreground activity without keeping it alive after it is destroyed. Only onActivityResumed
 * changes state, and each other lifecycle callback just checks that its arguments are non-null.
 * The tracking works only after the tracker is registered with an Application as its activity
 * lifecycle callbacks.
 */
package app.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Shared instance; the constructor is public as well, and every instance writes the same
     * static lastActivity.
     */
    public static final ActivityTracker INSTANCE_NEW_INSTANCE = new ActivityTracker();
    /**
     * Starts empty, so get() returns null until the first resume, and it can return null again
     * once the activity is garbage-collected.
     */
    public static WeakReference<Activity> lastActivity = new WeakReference<>(null);

    public ActivityTracker() {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Replaced on every resume and cleared nowhere, so it points at the latest resumed
        // activity even after that activity is paused or stopped.
        lastActivity = new WeakReference<>(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
