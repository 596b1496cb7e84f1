/*
 * Matches work specs that require a METERED network and judges the NetworkState from the network
 * tracker of Trackers.getInstance; below API 26 it can only test connectivity.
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
 * Controller that keeps track of whether the network is metered or not.
 */
public final class MeteredConstraintController extends ConstraintController<NetworkState> {
    /**
     * Log tag used for the pre-26 warning.
     */
    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public MeteredConstraintController(@NonNull Context context, @NonNull TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).network);
    }

    @Override
    public boolean hasConstraint(@NonNull WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
    }

    @Override
    public boolean isConstrained(@NonNull NetworkState state) {
        if (Build.VERSION.SDK_INT < 26) {
            // This warning is logged on every check made below API 26, not once.
            Logger.get().warning(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !state.isConnected;
        }
        // For example, connected and unmetered returns true (constrained), while connected and
        // metered returns false.
        return !state.isConnected || !state.isMetered;
    }
}
