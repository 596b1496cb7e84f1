/*
 * Callback that exposes a context and is resumed with one outcome object.
 */
package coroutines.context;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
