/*
 * Callback for the combined surface-list future. It turns either outcome into a list result on the
 * completer and cancels the pending timeout.
 */
package app.camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

public final class ListResultCallback implements async.ResultCallback {
    public final boolean removeNulls;
    public final concurrent.FutureAdapter.ResultSetter completer;
    public final ScheduledFuture<?> timeoutFuture;

    public ListResultCallback(boolean removeNulls,
                              concurrent.FutureAdapter.ResultSetter completer,
                              ScheduledFuture<?> timeoutFuture) {
        this.removeNulls = removeNulls;
        this.completer = completer;
        this.timeoutFuture = timeoutFuture;
    }

    @Override
    public void onFailure(Throwable cause) {
        // A failure does not fail the completer. It delivers an empty unmodifiable list, so
        // callers see "no surfaces" rather than an exception.
        List emptyList = Collections.unmodifiableList(Collections.emptyList());
        completer.set(emptyList);
        // Passing true allows the timeout task to be interrupted if it is already running.
        timeoutFuture.cancel(true);
    }

    @Override
    public void onSuccess(Object result) {
        // Copies the result so that removing nulls never touches the list owned by the combined
        // future.
        ArrayList surfaces = new ArrayList<>((List) result);
        if (removeNulls) {
            // Removes every null element, not just the first; for example, [s1, null, s2, null]
            // becomes [s1, s2].
            surfaces.removeAll(Collections.singleton(null));
        }

        completer.set(surfaces);
        timeoutFuture.cancel(true);
    }
}
