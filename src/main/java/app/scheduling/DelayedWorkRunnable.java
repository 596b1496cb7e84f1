/*
 * Runnable that logs the work spec's id at debug level under the tracker's tag, then passes the
 * spec to the tracker's scheduler.
 */
package app.scheduling;

import androidx.work.impl.model.WorkSpec;

import androidx.work.Logger;

public final class DelayedWorkRunnable implements Runnable
{
    public final DelayedWorkTracker tracker;
    public final WorkSpec workSpec;

    public DelayedWorkRunnable(final DelayedWorkTracker tracker, final WorkSpec workSpec) {
        this.tracker = tracker;
        this.workSpec = workSpec;
    }

    @Override
    public final void run() {
        Logger.get().debug(DelayedWorkTracker.TAG, String.format("Scheduling work %s", this.workSpec.id));
        // The spec fixed at construction is the one scheduled.
        tracker.scheduler.schedule(this.workSpec);
    }
}
