/*
 * Implements b_2 by wrapping each call's arguments, together with this instance, into an x_2 task
 * and handing it to the executor. The scheduling work therefore runs on the executor rather than
 * on the caller's thread. The event store, clock, work scheduler and guard are held as fields.
 */
package d8;

import e8.n_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import tasks.x_2;

import app.events.h_2;

import y7.j_2;
import y7.w_2;

import app.transport.e_2;

// Runs each scheduling request as a task on the executor.
public final class a_2 implements b_2 {
    public static final Logger f = Logger.getLogger(w_2.class.getName());
    public final Executor b;
    public final e_2 c;
    public final n_2 a;
    public final f8.d_2 d;
    public final g8.b_2 e;

    public a_2(Executor executor, e_2 eventStore, n_2 clock, f8.d_2 workScheduler,
               g8.b_2 synchronizationGuard) {
        b = executor;
        this.c = eventStore;
        this.a = clock;
        d = workScheduler;
        e = synchronizationGuard;
    }

    @Override
    public final void a(h_2 error, y7.h_2 event, j_2 context) {
        x_2 task = new x_2(this, context, error, event, 2);
        // Returns immediately; the caller is not told when or whether the task runs.
        b.execute(task);
    }
}
