package app.scheduling;

import model.WorkItem;

import work.WorkLogger;

/**
 * Posted by the tracker so the work item is handed to the scheduler later rather than right away.
 */
public final class DelayedWorkRunnable implements Runnable
{
    public final DelayedWorkTracker tracker;
    public final WorkItem workSpec;

    public DelayedWorkRunnable(final DelayedWorkTracker tracker, final WorkItem workSpec) {
        this.tracker = tracker;
        this.workSpec = workSpec;
    }

    @Override
    public final void run() {
        // Logs under the tracker's tag so delayed scheduling lines group with it.
        WorkLogger.get().log(DelayedWorkTracker.TAG, String.format("Scheduling work %s", this.workSpec.id));
        tracker.scheduler.schedule(this.workSpec);
    }
}
