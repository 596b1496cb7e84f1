/*
 * Holds the saved state of a suspended getHistoryCommunications call on
 * TranslationHistoryDataSourceImpl, so the coroutine machinery can resume it. invokeSuspend stores
 * the resumed value, flags the label and re-enters the method with this object.
 */
package app.database;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pritatia.core.database.impl.TranslationHistoryDataSourceImpl", f = "TranslationHistoryDataSourceImpl.kt", l = {28}, m = "getHistoryCommunications")
public final class TranslationHistoryGetHistoryCommunicationsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TranslationHistoryDataSourceImpl this$0;

    public TranslationHistoryGetHistoryCommunicationsContinuation(TranslationHistoryDataSourceImpl translationHistoryDataSourceImpl, Continuation<? super TranslationHistoryGetHistoryCommunicationsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = translationHistoryDataSourceImpl;
    }

    // Resumes the suspended getHistoryCommunications call with this continuation.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Value or failure that the suspended call resumed with.
        this.result = obj;
        // The sign bit tells getHistoryCommunications that this is a resumed call, so it keeps
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        // On re-entry the method goes by this continuation's label, not by the 0 passed here.
        return this.this$0.getHistoryCommunications(0, this);
    }
}
