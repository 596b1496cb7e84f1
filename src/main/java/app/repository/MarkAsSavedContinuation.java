/*
 * Keeps a suspended CommunicationRepositoryImpl.markAsSaved call alive between suspension and
 * resumption; invokeSuspend records the resumed value in result and re-enters markAsSaved with
 * this object as its continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.Result;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.pritatia.core.data.repository.CommunicationRepositoryImpl", f = "CommunicationRepositoryImpl.kt", l = {57}, m = "markAsSaved-0E7RQCE")
public final class MarkAsSavedContinuation extends ContinuationImpl {
    public Object result;
    // The step reached; the resume flag sits in the top bit, so step 1 reads -2147483647 while
    // flagged.
    public int label;
    public final CommunicationRepositoryImpl repository;

    public MarkAsSavedContinuation(CommunicationRepositoryImpl communicationRepository, Continuation<? super MarkAsSavedContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = communicationRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.repository.markAsSaved(null, 0, this);
        // A finished value is wrapped in kotlin.Result, while COROUTINE_SUSPENDED is passed on
        // bare so the caller keeps waiting.
        return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : new Result(obj2);
    }
}
