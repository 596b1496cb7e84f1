package app.database;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Saved state of the suspended findById call; L$0 holds a local that must survive the
 * suspension.
 */
@DebugMetadata(c = "com.pritatia.core.database.impl.SavedCommunicationDataSourceImpl", f = "SavedCommunicationDataSourceImpl.kt", l = {24}, m = "getCommunication")
public final class SavedCommunicationGetCommunicationContinuation extends ContinuationImpl {
    public SavedCommunicationDataSourceImpl L$0;
    public Object result;
    public int label;
    public final SavedCommunicationDataSourceImpl this$0;

    public SavedCommunicationGetCommunicationContinuation(SavedCommunicationDataSourceImpl savedCommunicationDataSourceImpl, Continuation<? super SavedCommunicationGetCommunicationContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = savedCommunicationDataSourceImpl;
    }

    // Resumes the suspended findById call with this continuation.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so the method reuses this
        // continuation instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        // The 0 argument is a placeholder; the resumed call restores its real state from this
        // continuation.
        return this.this$0.findById(0, this);
    }
}
