/*
 * Holds the saved state of a suspended findWords call on DictionaryDataSourceImpl, so the
 * coroutine machinery can resume it. invokeSuspend records the value it resumed with, flags the
 * label and calls findWords again with this object.
 */
package app.database;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pritatia.core.database.impl.DictionaryDataSourceImpl", f = "DictionaryDataSourceImpl.kt", l = {18}, m = "findWords")
public final class DictionaryFindWordsContinuation extends ContinuationImpl {
    // Value or failure that the suspended call resumed with.
    public Object result;
    public int label;
    public final DictionaryDataSourceImpl this$0;

    public DictionaryFindWordsContinuation(DictionaryDataSourceImpl dictionaryDataSourceImpl, Continuation<? super DictionaryFindWordsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = dictionaryDataSourceImpl;
    }

    // Resumes the suspended findWords call with this continuation.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells findWords that this continuation is being resumed and must be reused,
        // not wrapped again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findWords(null, null, this);
    }
}
