/*
 * Coroutine frame for the top-level suspend function getLanguagesResult: invokeSuspend records the
 * value it was resumed with and calls back into that function with itself as the continuation. It
 * keeps no other fields, so only result and stateIndex travel across the suspension.
 */
package app.network.translate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import languages.LanguagesNetworkDataSourceImplKt;

@DebugMetadata(
        c = "com.pritatia.core.network.translate.impl.LanguagesNetworkDataSourceImplKt",
        f = "LanguagesNetworkDataSourceImpl.kt",
        l = {34},
        m = "getLanguagesResult"
)
public final class LanguagesResultContinuation extends ContinuationImpl {
    public Object result;
    public int stateIndex;

    public LanguagesResultContinuation(Continuation<? super LanguagesResultContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateIndex |= Integer.MIN_VALUE;
        return LanguagesNetworkDataSourceImplKt.getLanguagesResult(null, this);
    }
}
