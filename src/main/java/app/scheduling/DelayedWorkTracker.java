package app.scheduling;

import java.util.HashMap;

import tasks.TaskScheduler;

import work.WorkLogger;

/**
 * Holds the scheduler that delayed work ends up in, the scheduler that runs the delay, and a map
 * of pending runnables.
 */
public final class DelayedWorkTracker
{
    public static final String TAG;
    public final HashMap runnables;
    public final WorkScheduler scheduler;
    public final TaskScheduler runnableScheduler;

    static {
        TAG = WorkLogger.createTag("DelayedWorkTracker");
    }

    public DelayedWorkTracker(final WorkScheduler scheduler, final TaskScheduler runnableScheduler) {
        this.scheduler = scheduler;
        this.runnableScheduler = runnableScheduler;
        this.runnables = new HashMap();
    }
}
