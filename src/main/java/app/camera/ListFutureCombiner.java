/*
 * Attacher that completes an adapted future with the list of results from several futures, or
 * finishes it some other way through a scheduled TimeoutTask after timeoutMillis.
 */
package app.camera;

import util.ExecutorHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ListFutureCombiner implements concurrent.FutureAdapter.Attacher {
    public final List futures;
    public final boolean removeNulls;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    /**
     * Fixed at 5000 ms by the constructor, and used both as the schedule delay and as the
     * TimeoutTask's own limit.
     */
    public final long timeoutMillis;

    public ListFutureCombiner(ArrayList futures,
                              ScheduledExecutorService scheduler,
                              Executor executor) {
        this.futures = futures;
        this.scheduler = scheduler;
        this.executor = executor;
        timeoutMillis = 5000L;
        removeNulls = false;
    }

    @Override
    public Object attach(concurrent.FutureAdapter.ResultSetter completer) {
        Executor currentExecutor = executor;
        long currentTimeoutMillis = timeoutMillis;

        // The copy keeps the combined future independent of later changes to the field's list.
        ArrayList surfaces = new ArrayList<>(futures);
        async.CombinedListFuture surfaceListFuture = new async.CombinedListFuture<>(surfaces, false, ExecutorHolder.directExecutor());

        capture.TimeoutTask timeoutTask =
                new capture.TimeoutTask(currentExecutor, surfaceListFuture, completer,
                        currentTimeoutMillis);

        ScheduledFuture scheduledFuture = scheduler.schedule(timeoutTask,
                currentTimeoutMillis,
                TimeUnit.MILLISECONDS);

        jobs.FutureRunnable cancelTask = new jobs.FutureRunnable(
                4, surfaceListFuture);
        concurrent.CompletableResult completerFuture = completer.future;
        if (completerFuture != null) {
            completerFuture.addListener(cancelTask, currentExecutor);
        }

        async.FutureUtils.addCallback(surfaceListFuture, new ListResultCallback(removeNulls, completer,
                scheduledFuture), currentExecutor);

        return "surfaceList";
    }

}
