package app.imaging;

import futures.FutureAdapter;

/**
 * A completer together with a flag telling whether the work is done.
 */
public final class CompletionState {
    public FutureAdapter.Completer<Void> completer;
    /**
     * Set together with the completer to record whether the work has finished.
     */
    public boolean done;
}
