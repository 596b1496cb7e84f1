/*
 * The ready action that recognize installs on the listener. When the recognizer reports it is
 * ready, it installs the level adapter, the partial-results adapter, and two callbacks that share
 * the pending continuation: one resumes it with final results and one fails it with the mapped
 * error. All of them write into the service's single listener, replacing whatever an earlier
 * recognition left there.
 */
package app.speech3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import java.util.List;

public final class StartListeningAction extends Lambda implements Function0 {

    /**
     * Shared by the results and error callbacks, so whichever fires first completes the
     * recognition.
     */
    public final CancellableContinuation<List<String>> continuation;
    /**
     * Gets interim hypotheses, not the final list.
     */
    public final Function1<List<String>, Unit> resultCallback;
    public final Function1<Float, Unit> rmsCallback;
    public final SpeechRecognitionService service;

    public StartListeningAction(SpeechRecognitionService speechRecognitionService, Function1 function1, Function1 function12, CancellableContinuationImpl cancellableContinuationImpl) {
        super(0);
        this.service = speechRecognitionService;
        this.rmsCallback = function1;
        this.resultCallback = function12;
        this.continuation = cancellableContinuationImpl;
    }

    // Installs the recognition callbacks once the recognizer is ready.
    @Override
    public final Object invoke() {
        SpeechRecognitionListener speechListener = this.service.listener;
        FloatCallbackAdapter floatCallbackAdapter = new FloatCallbackAdapter(this.rmsCallback);
        speechListener.getClass();
        speechListener.rmsCallback = floatCallbackAdapter;
        // Partial hypotheses go to the caller; the final list goes to ResumeWithResultsCallback
        // instead.
        this.service.listener.partialResultsCallback = new ListCallbackAdapter(this.resultCallback);
        this.service.listener.resultsCallback = new ResumeWithResultsCallback(this.service, this.continuation);
        this.service.listener.errorCallback = new ErrorCodeCallback(this.service, this.continuation);
        return Unit.INSTANCE;
    }
}
