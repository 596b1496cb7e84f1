/*
 * Matches work specs needing an unmetered network and treats any disconnected or metered
 * NetworkState from the network tracker of Trackers.getInstance as constrained.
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
 * Controller that keeps track of whether the network is unmetered or temporarily unmetered.
 */
public final class UnmeteredConstraintController extends ConstraintController<NetworkState> {

    public UnmeteredConstraintController(@NonNull Context context, @NonNull TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).network);
    }

    @Override
    public boolean hasConstraint(@NonNull WorkSpec workSpec) {
        NetworkType type = workSpec.constraints.requiredNetworkType;
        // TEMPORARILY_UNMETERED is matched only on API 30 and above; on older versions, specs
        // asking for it are not matched by this controller.
        return type == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && type == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public boolean isConstrained(@NonNull NetworkState state) {
        // Connected and unmetered is the only state that passes.
        return !state.isConnected || state.isMetered;
    }
}
