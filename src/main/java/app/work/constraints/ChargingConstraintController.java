/*
 * Decides whether the charging requirement of work specs is met, using the charging tracker from
 * Trackers.getInstance; specs with requiresCharging set are matched.
 */
package app.work.constraints;

import android.content.Context;

import androidx.annotation.NonNull;

import app.concurrent.TaskExecutor;
import app.work.model.WorkSpec;
import app.work.tracker.ChargingTracker;
import app.work.tracker.Trackers;

/**
 * Controller for {@code ConstraintTracker} that tracks whether the device is charging.
 */
public final class ChargingConstraintController extends ConstraintController<Boolean> {

    public ChargingConstraintController(@NonNull Context context, @NonNull TaskExecutor taskExecutor) {
        super((ChargingTracker) Trackers.getInstance(context, taskExecutor).charging);
    }

    @Override
    public boolean hasConstraint(@NonNull WorkSpec workSpec) {
        return workSpec.constraints.requiresCharging;
    }

    @Override
    public boolean isConstrained(@NonNull Boolean value) {
        // True means constrained, so a tracked value of false (not charging) holds the matched
        // specs back.
        return !value;
    }
}
