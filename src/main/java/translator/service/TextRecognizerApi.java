/*
 * Suspend-style contract in which translate takes the text and finishes by resuming its
 * Continuation with a String.
 */
package translator.service;

import kotlin.coroutines.Continuation;

public interface TextRecognizerApi {

    public Object translate(java.lang.String text,
                            Continuation<? super java.lang.String> $completion);
}
