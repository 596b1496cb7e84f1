/*
 * Keeps a suspended LanguageSettingsRepositoryImpl.mapToLanguageTo call alive between suspension
 * and resumption; invokeSuspend stores the resumed value and hands this object back to that static
 * function with owner.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.pritatia.core.data.repository.LanguageSettingsRepositoryImpl", f = "LanguageSettingsRepositoryImpl.kt", l = {115, 116}, m = "mapToLanguageTo")
public final class MapToLanguageToContinuation extends ContinuationImpl {
    public LanguageSettingsRepositoryImpl repository;
    public String languageCode;
    // The step reached; after the top bit is set a label of 0 equals Integer.MIN_VALUE itself,
    // which still masks back to step 0.
    public int label;
    public final LanguageSettingsRepositoryImpl owner;
    public Object result;

    public MapToLanguageToContinuation(LanguageSettingsRepositoryImpl languageSettingsRepositoryImpl, Continuation<? super MapToLanguageToContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = languageSettingsRepositoryImpl;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Whatever mapToLanguageTo returns, the suspension marker included, goes back unwrapped
        // rather than inside a kotlin.Result.
        return LanguageSettingsRepositoryImpl.mapToLanguageTo(this.owner, null, this);
    }
}
