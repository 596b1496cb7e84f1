package ad;

import coroutines.Continuation;

import lang.Unit;

/**
 * Loads ads from a JSON request config, in either suspend style or callback style.
 */
public interface AdLoader {

    Object load(String adRequestConfigJson, Continuation<? super Unit> continuation) throws AdException;

    Object loadWith(String adRequestConfigJson, AdContinuation continuation);

    void clear();

}
