/*
 * Keeps a suspended LanguageSettingsRepositoryImpl.swapLanguages call alive between suspension and
 * resumption. owner is fixed at construction, repository and result are filled in as the call
 * runs, and invokeSuspend resumes by re-entering swapLanguages with this object.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.io.Serializable;

import kotlin.Result;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.pritatia.core.data.repository.LanguageSettingsRepositoryImpl", f = "LanguageSettingsRepositoryImpl.kt", l = {75, 79}, m = "swapLanguages-IoAF18A")
public final class SwapLanguagesContinuation extends ContinuationImpl {
    public LanguageSettingsRepositoryImpl repository;
    // The step reached; setting the top bit on resume turns step 2 into -2147483646 while the low
    // bits still read 2.
    public int label;
    public final LanguageSettingsRepositoryImpl owner;
    public Object result;

    public SwapLanguagesContinuation(LanguageSettingsRepositoryImpl languageSettingsRepositoryImpl, Continuation<? super SwapLanguagesContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = languageSettingsRepositoryImpl;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        Serializable serializable = this.owner.swapLanguages(this);
        // A finished value goes back inside a kotlin.Result; COROUTINE_SUSPENDED is passed through
        // unwrapped so the caller keeps waiting.
        return serializable == CoroutineSingletons.COROUTINE_SUSPENDED ? serializable : new Result(serializable);
    }
}
