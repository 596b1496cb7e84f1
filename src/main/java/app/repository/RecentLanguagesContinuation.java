/*
 * Keeps a suspended RecentLanguageRepositoryImpl.recentLanguages call alive between suspension and
 * resumption. owner is fixed at construction, the other fields are plain mutable slots, and
 * invokeSuspend resumes by re-entering recentLanguages with this object.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.io.Serializable;

import kotlin.Result;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.pritatia.core.data.repository.RecentLanguageRepositoryImpl", f = "RecentLanguageRepositoryImpl.kt", l = {21}, m = "recentLanguages-gIAlu-s")
public final class RecentLanguagesContinuation extends ContinuationImpl {
    public RecentLanguageRepositoryImpl repository;
    // The step reached plus a resume flag in the top bit: step 1 reads -2147483647 once flagged.
    public int label;
    public final RecentLanguageRepositoryImpl owner;
    public boolean isFirstLoad;
    public Object result;

    public RecentLanguagesContinuation(RecentLanguageRepositoryImpl recentLanguageRepositoryImpl, Continuation<? super RecentLanguagesContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = recentLanguageRepositoryImpl;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        Object serializable = this.owner.recentLanguages(false, this);
        // A value returned at once is wrapped in kotlin.Result; COROUTINE_SUSPENDED is handed back
        // bare, so the caller knows the call has parked again.
        return serializable == CoroutineSingletons.COROUTINE_SUSPENDED ? serializable : new Result(serializable);
    }
}
