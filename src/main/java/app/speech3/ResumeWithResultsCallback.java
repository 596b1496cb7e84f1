/*
 * Completes the pending recognition with the final hypotheses. StartListeningAction installs it as
 * the listener's resultsCallback. When invoked, it first switches the listener's level callback to
 * a discarding one, so the caller stops getting levels, and then resumes the suspended recognize
 * call with the list.
 */
package app.speech3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuation;

import java.util.List;

public final class ResumeWithResultsCallback extends Lambda implements Function1 {

    public final CancellableContinuation<List<String>> continuation;
    public final SpeechRecognitionService service;

    public ResumeWithResultsCallback(SpeechRecognitionService speechRecognitionService, CancellableContinuation<? super List<String>> cancellableContinuation) {
        super(1);
        this.service = speechRecognitionService;
        this.continuation = (CancellableContinuation<List<String>>) (CancellableContinuation) cancellableContinuation;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "result");
        SpeechRecognitionListener speechListener = this.service.listener;
        NoOpRmsCallback noOpRmsCallback = NoOpRmsCallback.INSTANCE;
        speechListener.getClass();
        // Done before resuming, so no level update from this session reaches the caller once the
        // results are delivered.
        speechListener.rmsCallback = noOpRmsCallback;
        // An error may already have completed the continuation, or it may have been cancelled; in
        // that case the results are dropped, because a second resume is an error.
        if (this.continuation.isActive()) {
            this.continuation.resumeWith(list);
        }
        return Unit.INSTANCE;
    }
}
