package app.database;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Saved state of the suspended getAllLanguages call, so it can resume where it left off.
 */
@DebugMetadata(c = "com.pritatia.core.database.impl.LanguagesDataSourceImpl", f = "LanguagesDataSourceImpl.kt", l = {17}, m = "getLanguages")
public final class LanguagesGetLanguagesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LanguagesDataSourceImpl this$0;

    public LanguagesGetLanguagesContinuation(LanguagesDataSourceImpl languagesDataSourceImpl, Continuation<? super LanguagesGetLanguagesContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = languagesDataSourceImpl;
    }

    // Resumes the suspended getAllLanguages call with this continuation.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so getAllLanguages reuses this
        // continuation instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAllLanguages(this);
    }
}
