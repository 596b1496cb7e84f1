/*
 * Keeps a suspended HistoryRepositoryImpl.translationHistory call alive between suspension and
 * resumption; invokeSuspend records the resumed value and re-enters translationHistory with this
 * object as its continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import kotlin.Result;

@DebugMetadata(c = "com.pritatia.core.data.repository.HistoryRepositoryImpl", f = "HistoryRepositoryImpl.kt", l = {31}, m = "translationHistory-gIAlu-s")
public final class TranslationHistoryContinuation extends ContinuationImpl {
    public Object result;
    // The step reached, with a resume flag in the top bit: step 1 reads -2147483647 while flagged.
    public int label;
    public final HistoryRepositoryImpl repository;

    public TranslationHistoryContinuation(HistoryRepositoryImpl historyRepositoryImpl, Continuation<? super TranslationHistoryContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = historyRepositoryImpl;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.repository.translationHistory(0, this);
        // A direct value is wrapped in kotlin.Result; COROUTINE_SUSPENDED is handed back bare.
        return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : new Result(obj2);
    }
}
