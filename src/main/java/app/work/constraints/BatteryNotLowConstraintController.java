/*
 * Decides whether the battery-not-low requirement of work specs is met, using the batteryNotLow
 * tracker from Trackers.getInstance; specs with requiresBatteryNotLow set are matched, and a
 * tracked false marks them constrained.
 */
package app.work.constraints;

import android.content.Context;

import androidx.annotation.NonNull;

import app.concurrent.TaskExecutor;
import app.work.model.WorkSpec;
import app.work.tracker.BatteryNotLowTracker;
import app.work.tracker.Trackers;

/**
 * Controller for {@code ConstraintTracker} that tracks whether the battery is OK.
 */
public final class BatteryNotLowConstraintController extends ConstraintController<Boolean> {

    public BatteryNotLowConstraintController(@NonNull Context context, @NonNull TaskExecutor taskExecutor) {
        super((BatteryNotLowTracker) Trackers.getInstance(context, taskExecutor).batteryNotLow);
    }

    @Override
    public boolean hasConstraint(@NonNull WorkSpec workSpec) {
        return workSpec.constraints.requiresBatteryNotLow;
    }

    @Override
    public boolean isConstrained(@NonNull Boolean value) {
        // ConstraintController.notifyListener handles a null state before calling this, so value
        // is not null here.
        return !value;
    }
}
