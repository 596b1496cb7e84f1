package app.work.constraints;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;

import app.logging.Logger;
import app.work.model.WorkSpec;
import app.work.tracker.ConstraintTracker;
import app.solmetor.StateChangeListener;
import app.solmetor.SolmeTorCallback;
import app.solmetor.SolmeTorTracker;

/**
 * Abstract class to track single constraints.
 *
 * @param <T> The type of data the controller is tracking.
 */
public abstract class ConstraintController<T> implements StateChangeListener<T> {
    public final ConstraintTracker<T> tracker;
    public ConstraintListener listener;
    /**
     * Holds only the ids of specs for which hasConstraint returned true. While this list is empty,
     * notifyListener reports nothing.
     */
    public final ArrayList matchingWorkSpecIds = new ArrayList();

    /* The latest state reported by the tracker. */
    public T state;

    public ConstraintController(@NonNull ConstraintTracker<T> tracker) {
        this.tracker = tracker;
    }

    /** Returns true if the {@code workSpec} is constrained by this controller's constraint. */
    public abstract boolean hasConstraint(@NonNull WorkSpec workSpec);

    /** Returns true if the {@code value} implies that work is constrained. */
    public abstract boolean isConstrained(@NonNull T value);

    /**
     * Replaces the list of WorkSpecs this controller is responsible for and updates their
     * ConstraintListener.
     */
    public final void replace(Collection<WorkSpec> workSpecs) {
        // Cleared first so ids from an earlier replace call never linger.
        matchingWorkSpecIds.clear();
        for (WorkSpec workSpec : workSpecs) {
            if (hasConstraint(workSpec)) {
                matchingWorkSpecIds.add(workSpec.id);
            }
        }

        if (matchingWorkSpecIds.isEmpty()) {
            // With no matching specs the controller detaches from the tracker and stops receiving
            // state updates.
            tracker.removeListener(this);
        } else {
            // The first-listener check and startTracking run under the tracker's lock, so
            // concurrent registrations cannot start tracking twice.
            synchronized (tracker.lock) {
                // A false result from add skips the initial state delivery below.
                if (tracker.listeners.add(this)) {
                    // The first listener starts the tracking with the initial state.
                    if (tracker.listeners.size() == 1) {
                        tracker.currentState = tracker.getInitialState();
                        Logger.get().warning(ConstraintTracker.TAG,
                                String.format("%s: initial state = %s", tracker.getClass().getSimpleName(), tracker.currentState));
                        tracker.startTracking();
                    }
                    // A newly added listener gets the current state at once instead of waiting for
                    // the next change.
                    onStateChanged(tracker.currentState);
                }
            }
        }
        // Reports the new id list with the last known state. This does nothing when the list is
        // empty or no listener is set.
        notifyListener(listener, state);
    }

    @Override
    public final void onStateChanged(@Nullable T data) {
        state = data;
        notifyListener(listener, state);
    }

    public final void notifyListener(ConstraintListener listener, T state) {
        if (matchingWorkSpecIds.isEmpty() || listener == null) {
            return;
        }

        // A null state means nothing has been reported yet, and it counts as constrained until a
        // real reading arrives.
        if (state == null || isConstrained(state)) {
            // The listener must be a SolmeTorTracker. Its callback is read under its lock,
            // and when the callback is null the unmet result is dropped.
            final SolmeTorTracker solmeTorTracker = (SolmeTorTracker) listener;
            synchronized (solmeTorTracker.lock) {
                final SolmeTorCallback callback = solmeTorTracker.callback;
                if (callback != null) {
                    callback.onAllConstraintsNotMet(matchingWorkSpecIds);
                }
            }
        } else {
            ((SolmeTorTracker) listener).onConstraintMet(matchingWorkSpecIds);
        }
    }

    /** Receiver of the work spec ids whose constraint state changed. */
    public interface ConstraintListener {}
}
