/*
 * Keeps a suspended findWords call on DictionaryRepositoryImpl alive between suspension and
 * resumption. The public fields hold values the call carries across a pause, owner is fixed at
 * construction, and invokeSuspend resumes by handing this same object back to findWords.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.data.LocalDataSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.io.Serializable;

import kotlin.Result;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.pritatia.core.data.repository.DictionaryRepositoryImpl", f = "DictionaryRepositoryImpl.kt", l = {23, 25, 25, 26}, m = "findWords-0E7RQCE")
public final class FindWordsContinuation extends ContinuationImpl {
    public DictionaryRepositoryImpl repository;
    public String dictionary2;
    public String query;
    public LocalDataSource dictionary;
    // The top bit of label doubles as a resume flag while the low bits keep the step, so label 2
    // becomes 2 | Integer.MIN_VALUE = -2147483646 and still reads 2 once the bit is masked off.
    public int label;
    public final DictionaryRepositoryImpl owner;
    public Object result;

    public FindWordsContinuation(DictionaryRepositoryImpl dictionaryRepositoryImpl, Continuation<? super FindWordsContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = dictionaryRepositoryImpl;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        Serializable obj2 = this.owner.findWords(null, null, this);
        // A value that comes back at once is wrapped in kotlin.Result; COROUTINE_SUSPENDED passes
        // through bare, so the caller knows the call is still parked.
        return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : new Result(obj2);
    }
}
