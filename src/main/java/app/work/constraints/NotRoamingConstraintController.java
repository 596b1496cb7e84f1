/*
 * Matches work specs that require a NOT_ROAMING network and judges the NetworkState from the
 * network tracker of Trackers.getInstance; below API 24 roaming is not checked.
 */
package app.work.constraints;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import app.concurrent.TaskExecutor;
import app.logging.Logger;
import app.work.model.NetworkType;
import app.work.model.WorkSpec;
import app.work.tracker.NetworkStateTracker;
import app.work.tracker.Trackers;
import app.solmetor.NetworkState;

/**
 * Controller that keeps track of whether the network is roaming or not.
 */
public final class NotRoamingConstraintController extends ConstraintController<NetworkState> {
    /**
     * Log tag for the pre-24 warning.
     */
    public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NotRoamingConstraintController(@NonNull Context context, @NonNull TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).network);
    }

    @Override
    public boolean hasConstraint(@NonNull WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean isConstrained(@NonNull NetworkState state) {
        if (Build.VERSION.SDK_INT < 24) {
            // Logged on every check made below API 24, where only connectivity decides the result.
            Logger.get().warning(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            return !state.isConnected;
        }
        // For example, connected while roaming returns true (constrained), and disconnected
        // returns true whatever the roaming flag.
        return !state.isConnected || !state.isNotRoaming;
    }
}
