/*
 * Holds the suspended state of FindWordsDictionary.translateItems as a coroutine frame: when the
 * awaited call completes, invokeSuspend stores its value and re-enters translateItems with this
 * frame. The DebugMetadata annotation ties the frame to that method for coroutine debugging and
 * stack traces.
 */
package app.data.dictionary;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(
        c = "com.pritatia.core.data.usecase.dictionary.FindWordsDictionary",
        f = "FindWordsDictionary.kt",
        l = {56},
        m = "translateItems"
)
public final class TranslateItemsContinuation extends ContinuationImpl {
    public Object result;
    public int stateIndex;
    public FindWordsDictionary useCase;
    public List items;
    public String targetLanguage;
    public String sourceLanguage;
    public final FindWordsDictionary outer;

    public TranslateItemsContinuation(FindWordsDictionary outer, Continuation<? super TranslateItemsContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the low bits, so a stored state of 1 becomes 0x80000001
        // before translateItems receives the frame again.
        this.stateIndex |= Integer.MIN_VALUE;
        return outer.translateItems(null, null, null, this);
    }
}
