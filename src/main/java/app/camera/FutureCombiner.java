/*
 * Helpers for working with a list of pending surfaces. runAllOrRollback takes a use count on every
 * surface or on none of them. combineFutures turns the surfaces' futures into one future of the
 * surface list, completed by ListFutureCombiner under a fixed timeout.
 */
package app.camera;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class FutureCombiner {
    /**
     * Increments use counts in list order. If surface i throws ClosedException, the counts already
     * taken on 0..i-1 are released in reverse order and the exception is rethrown. With three
     * surfaces and the third closed, i is 2 when the throw happens, so indices 1 and 0 are
     * decremented. An empty list is a no-op.
     */
    public static void runAllOrRollback(List<PendingSurface> futures) throws PendingSurface.ClosedException {
        if (!futures.isEmpty()) {
            int i = 0;
            try {
                do {
                    futures.get(i).incrementUseCount();
                    i++;
                } while (i < futures.size());
            } catch (PendingSurface.ClosedException e) {
                for (int j = i - 1; j >= 0; j--) {
                    futures.get(j).decrementUseCount();
                }
                throw e;
            }
        }
    }

    /**
     * Each surface future is wrapped as an ObservableFuture so the combiner can listen to all of
     * them. The scheduled executor drives the timeout, and the background executor runs the
     * callbacks.
     */
    public static concurrent.FutureAdapter.AdaptedFuture combineFutures(
            List<PendingSurface> futures,
            Executor backgroundExecutor, ScheduledExecutorService scheduledExecutor) {
        ArrayList<listenable.ObservableFuture<Surface>> surfaceList = new ArrayList<>();

        for (PendingSurface future : futures) {
            listenable.ObservableFuture<Surface> surface = async.FutureUtils.wrap(future.getSurface());
            surfaceList.add(surface);
        }

        concurrent.FutureAdapter.Attacher combinator = new ListFutureCombiner(
                surfaceList,
                scheduledExecutor, backgroundExecutor);
        return concurrent.FutureAdapter.create(combinator);
    }

}
