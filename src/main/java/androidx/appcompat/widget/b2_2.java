package androidx.appcompat.widget;

import com.pritatia.appm.ui.AppActivity;

import app.rating.NetworkUtilsKt;

/**
 * A shrinker lambda group that the code names by kind; only kind 8 is the app's: NetworkStateCallback's task,
 * run on AppActivity's UI thread after a connectivity change, which writes whether a network is
 * available now into AppActivity.networkState.
 */
public final class b2_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b2_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only kind 8 is handled; a wrong kind is not rejected when the task is built, only when
        // it runs.
        switch (kind) {
            case 8: {
                // For kind 8 the target must be an AppActivity, or this cast throws.
                AppActivity activity = (AppActivity) target;
                // Availability is read when the UI thread runs the task, not when the change
                // happened.
                activity.networkState.setValue(NetworkUtilsKt.isNetworkAvailable(activity));
                return;
            }
            default:
                throw new IllegalStateException("no task of kind " + kind);
        }
    }
}
