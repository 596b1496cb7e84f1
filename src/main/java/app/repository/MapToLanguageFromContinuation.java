/*
 * Keeps a suspended LanguageSettingsRepositoryImpl.mapToLanguageFrom call alive between suspension
 * and resumption; invokeSuspend stores the resumed value and passes this object back to that
 * static function together with owner.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.pritatia.core.data.repository.LanguageSettingsRepositoryImpl", f = "LanguageSettingsRepositoryImpl.kt", l = {104, 105}, m = "mapToLanguageFrom")
public final class MapToLanguageFromContinuation extends ContinuationImpl {
    public LanguageSettingsRepositoryImpl repository;
    public String languageCode;
    // label records the step reached, and its top bit is set on resume: label 1 becomes
    // -2147483647 while the low bits still read 1.
    public int label;
    public final LanguageSettingsRepositoryImpl owner;
    public Object result;

    public MapToLanguageFromContinuation(LanguageSettingsRepositoryImpl languageSettingsRepositoryImpl, Continuation<? super MapToLanguageFromContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = languageSettingsRepositoryImpl;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // The outcome, including COROUTINE_SUSPENDED, is returned as is, with no kotlin.Result
        // wrapping, unlike the findWords resumer.
        return LanguageSettingsRepositoryImpl.mapToLanguageFrom(this.owner, null, this);
    }
}
