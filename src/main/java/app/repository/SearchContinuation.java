/*
 * Keeps a suspended DictionaryRepositoryImpl.search call alive between suspension and resumption;
 * invokeSuspend saves the resumed value in result and re-enters search with this object as its
 * continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.io.Serializable;

import kotlin.Result;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.pritatia.core.data.repository.DictionaryRepositoryImpl", f = "DictionaryRepositoryImpl.kt", l = {41}, m = "search-0E7RQCE")
public final class SearchContinuation extends ContinuationImpl {
    public Object result;
    // The step reached, with the resume flag in the top bit: step 1 reads -2147483647 while
    // flagged.
    public int label;
    public final DictionaryRepositoryImpl owner;

    public SearchContinuation(DictionaryRepositoryImpl dictionaryRepositoryImpl, Continuation<? super SearchContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = dictionaryRepositoryImpl;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        Serializable serializable = this.owner.search(null, null, this);
        // A direct value is wrapped in kotlin.Result; COROUTINE_SUSPENDED is returned bare so the
        // caller waits for the next resume.
        return serializable == CoroutineSingletons.COROUTINE_SUSPENDED ? serializable : new Result(serializable);
    }
}
