/*
 * Coroutine-style contract for loading from a JSON request config, with a clear() call.
 */
package ad;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface AdLoader {

    /**
     * Only this variant declares AdException.
     */
    Object load(String adRequestConfigJson, Continuation<? super Unit> continuation) throws AdException;

    Object loadWith(String adRequestConfigJson, Continuation<? super Unit> continuation);

    void clear();

}
