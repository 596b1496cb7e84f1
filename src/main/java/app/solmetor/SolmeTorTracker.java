/*
 * Keeps seven constraint controllers, all built on the application context, behind one lock.
 * replaceAll detaches every controller from this tracker, gives each controller the new ids, then
 * attaches this tracker again. checkSolmeTor asks isConstrained about each id, and reset empties
 * the controllers' id lists. Every public method locks the same object; the nested lock taken in
 * isConstrained works because Java monitors are reentrant.
 */
package app.solmetor;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

import app.concurrent.TaskExecutor;
import app.work.Logger;
import app.work.constraints.BatteryNotLowConstraintController;
import app.work.constraints.ChargingConstraintController;
import app.work.constraints.ConnectedConstraintController;
import app.work.constraints.ConstraintController;
import app.work.constraints.MeteredConstraintController;
import app.work.constraints.NotRoamingConstraintController;
import app.work.constraints.StorageNotLowConstraintController;
import app.work.constraints.UnmeteredConstraintController;

/**
 * A coordinator class for constraint controllers: it hands the tracked work ids to every
 * controller and reports the ids whose constraints are all met.
 */
public final class SolmeTorTracker implements ConstraintController.ConstraintListener {
              public static final String TAG = Logger.tagWithPrefix("SolmeTorTracker");

        public final SolmeTorCallback callback;
                /**
                 * A fixed set of seven controllers; their order only decides which controller is
                 * logged when more than one blocks an id.
                 */
                public final ConstraintController<?>[] trackers;
        /**
         * Guards the controllers' listeners, their id lists and reads of their state.
         */
        public final Object lock;

        public SolmeTorTracker(
                Context context,
                TaskExecutor taskExecutor,
                SolmeTorCallback callback
        ) {
            // Only the application context is passed on, so the controllers never receive the
            // caller's context.
            Context appContext = context.getApplicationContext();

            this.callback = callback;
            this.trackers = new ConstraintController[]{
                    new ChargingConstraintController(appContext, taskExecutor),
                    new BatteryNotLowConstraintController(appContext, taskExecutor),
                    new StorageNotLowConstraintController(appContext, taskExecutor),
                    new ConnectedConstraintController(appContext, taskExecutor),
                    new UnmeteredConstraintController(appContext, taskExecutor),
                    new NotRoamingConstraintController(appContext, taskExecutor),
                    new MeteredConstraintController(appContext, taskExecutor)
            };

            this.lock = new Object();
        }

        /**
         * Checks if a given work specification has all of its constraints met.
         *
         * @param id The id of a work specification
         * @return {@code true} if all constraints are met, {@code false} otherwise.
         */
        public final boolean isConstrained(String id) {
            synchronized (lock) {

                for (int i = 0; i < trackers.length; ++i) {
                    ConstraintController controller = trackers[i];
                    Object currentState = controller.state;
                    // A controller with no state yet never blocks. A controller blocks only when
                    // its state is reported as constrained and it tracks this id.
                    boolean matches = currentState != null
                            && controller.isConstrained(currentState)
                            && controller.matchingWorkSpecIds.contains(id);
                    if (matches) {
                        Logger.get().debug(
                                TAG, String.format("Work %s constrained by %s", id, controller.getClass().getSimpleName()));
                        // Returns false at the first controller that blocks the id, and true only
                        // when no controller does.
                        return false;
                    }
                }

                return true;
            }
        }

        /**
         * @param ids The collection of work specification ids to track.
         */
        public final void replaceAll(Collection ids) {
            synchronized (lock) {
                for (ConstraintController controller : trackers) {
                    // Controllers are detached first, with notifyListener told there is no
                    // listener, so no controller points at this tracker while its ids are
                    // replaced.
                    if (controller.listener != null) {
                        controller.listener = null;
                        controller.notifyListener(null, controller.state);
                    }
                }

                for (ConstraintController<?> controller : trackers) {
                    controller.replaceWorkSpecs(ids);
                }

                for (ConstraintController controller : trackers) {
                    // The identity check skips controllers that are already attached. After the
                    // first loop none are, so each controller is reattached and notified with its
                    // current state.
                    if (controller.listener != this) {
                        controller.listener = this;
                        controller.notifyListener(this, controller.state);
                    }
                }
            }
        }

        /**
         * Stops tracking and clears all work specifications.
         */
        public final void reset() {
            synchronized (lock) {
                for (ConstraintController controller : trackers) {
                    ArrayList matchingIds = controller.matchingWorkSpecIds;
                    // A controller with an empty id list is skipped and keeps its tracker
                    // listener. The controller's own listener field is not cleared here for any
                    // controller.
                    if (!matchingIds.isEmpty()) {
                        matchingIds.clear();
                        controller.tracker.removeListener(controller);
                    }
                }
            }
        }

    /**
     * Passes the ids whose constraints are all met on to the callback.
     */
    public final void checkSolmeTor(ArrayList ids) {
        synchronized (lock) {
            ArrayList<String> idsConstraintsMet = new ArrayList<>();

            // Each id is checked under the same lock. For example, ids [a, b] where only b is
            // blocked give the callback [a].
            for (String idWorkSpec : (ArrayList<String>) ids) {
                if (isConstrained(idWorkSpec)) {
                    Logger.get().debug(TAG, String.format("Constraints met for %s", idWorkSpec));
                    idsConstraintsMet.add(idWorkSpec);
                }
            }

            SolmeTorCallback callback = this.callback;
            // With a null callback the result is dropped; when a callback is set, it still
            // receives an empty list if no id passes.
            if (callback != null) {
                callback.onConstraintsMet(idsConstraintsMet);
            }

        }
    }
}
