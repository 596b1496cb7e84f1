/*
 * Coroutine frame for getTranslateResult, named in its DebugMetadata: on resumption invokeSuspend
 * saves the incoming value, sets the sign bit of stateIndex and re-enters through
 * AppUtils.translateText, passing nulls and this frame.
 */
package app.network.translate;

import app.util.AppUtils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(
        c = "com.pritatia.core.network.translate.impl.TranslateNetworkDataSourceImplKt",
        f = "TranslateNetworkDataSourceImpl.kt",
        l = {49},
        m = "getTranslateResult"
)
public final class TranslateResultContinuation extends ContinuationImpl {
    public Object result;
    public int stateIndex;

    public TranslateResultContinuation(Continuation<? super TranslateResultContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With stateIndex 0 this yields Integer.MIN_VALUE; the low bits are untouched.
        stateIndex |= Integer.MIN_VALUE;
        return AppUtils.translateText(null, null, null, null, this);
    }
}
