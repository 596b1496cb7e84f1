/*
 * Decides whether the storage-not-low requirement of work specs is met, using the storageNotLow
 * tracker from Trackers.getInstance; specs with requiresStorageNotLow set are matched.
 */
package app.work.constraints;

import android.content.Context;

import androidx.annotation.NonNull;

import app.concurrent.TaskExecutor;
import app.work.model.WorkSpec;
import app.work.tracker.StorageNotLowTracker;
import app.work.tracker.Trackers;

/**
 * Controller for {@code ConstraintTracker} that tracks whether the storage is not low or not.
 */
public final class StorageNotLowConstraintController extends ConstraintController<Boolean> {

    public StorageNotLowConstraintController(@NonNull Context context, @NonNull TaskExecutor taskExecutor) {
        super((StorageNotLowTracker) Trackers.getInstance(context, taskExecutor).storageNotLow);
    }

    @Override
    public boolean hasConstraint(@NonNull WorkSpec workSpec) {
        return workSpec.constraints.requiresStorageNotLow;
    }

    @Override
    public boolean isConstrained(@NonNull Boolean value) {
        // A tracked value of false means storage is low, so the matched specs are constrained.
        return !value;
    }
}
