/*
 * Holds the Scheduler that delayed work is handed to, a RunnableScheduler, and a map for runnables
 * that starts empty.
 */
package app.scheduling;

import java.util.HashMap;

import androidx.work.RunnableScheduler;

import androidx.work.Logger;
import androidx.work.impl.Scheduler;

public final class DelayedWorkTracker
{
    public static final String TAG;
    public final HashMap runnables;
    public final Scheduler scheduler;
    public final RunnableScheduler runnableScheduler;

    static {
        // Built once with WorkManager's Logger prefix; DelayedWorkRunnable also logs under this
        // tag.
        TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    }

    public DelayedWorkTracker(final Scheduler scheduler, final RunnableScheduler runnableScheduler) {
        this.scheduler = scheduler;
        this.runnableScheduler = runnableScheduler;
        this.runnables = new HashMap();
    }
}
