/*
 * Under a lock on the worker's A, checks B: when it is true, passes a new ListenableWorker.a_2.b_2
 * to C.i and returns; otherwise passes completer to C.k.
 */
package app.work;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class ConstrainedWorkRunner implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final nc.a_2 completer;

    @Override // java.lang.Runnable
    public final void run() {
        // Holding the lock makes the check of B and the call that follows one step for all code
        // that also synchronizes on A.
        synchronized (this.worker.A) {
            // With the worker's flag set, complete with a fresh result instead of forwarding the wrapped future.
            if (this.worker.B) {
                ConstraintTrackingWorker constraintTrackingWorker = this.worker;
                // getClass() is a null check on the worker before C is used.
                constraintTrackingWorker.getClass();
                ListenableWorker.a_2.b_2 result = new ListenableWorker.a_2.b_2();
                constraintTrackingWorker.C.i(result);
                return;
            }
            this.worker.C.k(this.completer);
        }
    }

    public ConstrainedWorkRunner(ConstraintTrackingWorker worker, nc.a_2 completer) {
        this.worker = worker;
        this.completer = completer;
    }
}
