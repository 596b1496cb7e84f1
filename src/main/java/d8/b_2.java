package d8;

import app.events.h_2;

import y7.j_2;

/**
 * Interface for scheduling an event.
 */
public interface b_2 {
    /**
     * Implementations may finish later; a_2 hands the request to an executor.
     */
    void a(h_2 callback, y7.h_2 event, j_2 context);
}
