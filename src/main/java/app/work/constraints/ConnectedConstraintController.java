/*
 * Matches work specs that require a CONNECTED network and judges each NetworkState from the
 * network tracker of Trackers.getInstance, with a stricter test on API 26 and above.
 */
package app.work.constraints;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import app.concurrent.TaskExecutor;
import app.work.model.NetworkType;
import app.work.model.WorkSpec;
import app.work.tracker.NetworkStateTracker;
import app.work.tracker.Trackers;
import app.solmetor.NetworkState;

/**
 * Controller that keeps track of the connectivity of the device.
 */
public final class ConnectedConstraintController extends ConstraintController<NetworkState> {

    public ConnectedConstraintController(@NonNull Context context, @NonNull TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).network);
    }

    @Override
    public boolean hasConstraint(@NonNull WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
    }

    @Override
    public boolean isConstrained(@NonNull NetworkState state) {
        // On API 26 and above the network must also be validated: connected but unvalidated is
        // constrained there, yet passes on API 25.
        if (Build.VERSION.SDK_INT >= 26) {
            return  !(state.isConnected && state.isValidated);
        }
        return !state.isConnected;
    }
}
