/*
 * A single suspend operation that takes a Continuation and returns either its result or the
 * coroutine suspension marker.
 */
package app.task2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface SuspendTask {
    Object run(Continuation<? super Unit> continuation);
}
