/*
 * Holds the saved state of a suspended getFirstFive call on RecentLanguageDataSourceImpl, so the
 * coroutine machinery can resume it. invokeSuspend stores the resumed value, flags the label and
 * re-enters getFirstFive with this same object.
 */
package app.database;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pritatia.core.database.impl.RecentLanguageDataSourceImpl", f = "RecentLanguageDataSourceImpl.kt", l = {17}, m = "getFirstFive")
public final class RecentLanguageGetFirstFiveContinuation extends ContinuationImpl {
    // Value or failure that the suspended call resumed with.
    public Object result;
    public int label;
    public final RecentLanguageDataSourceImpl this$0;

    public RecentLanguageGetFirstFiveContinuation(RecentLanguageDataSourceImpl recentLanguageDataSourceImpl, Continuation<? super RecentLanguageGetFirstFiveContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = recentLanguageDataSourceImpl;
    }

    // Resumes the suspended getFirstFive call with this continuation.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells getFirstFive to reuse this continuation as a resumed call and not
        // wrap it again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getFirstFive(this);
    }
}
