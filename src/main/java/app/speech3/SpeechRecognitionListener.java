/*
 * Receives Android speech recognizer events and forwards them to replaceable Kotlin callbacks held
 * in public fields. SpeechRecognitionService attaches it to the recognizer and, through
 * StartListeningAction, sets fresh callbacks for each recognition; clear sets most of them back to
 * null or to a discarding lambda. The speaking flag, true between the beginning and the end of
 * speech, decides whether level updates carry the real value.
 */
package app.speech3;

import android.os.Bundle;
import android.speech.RecognitionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class SpeechRecognitionListener implements RecognitionListener {
    public final EmptyRecognitionListener delegate = new EmptyRecognitionListener();
    /**
     * Gets interim hypotheses. SpeechRecognitionService.clear leaves this field as it is;
     * StartListeningAction replaces it on each recognition.
     */
    public Function1<? super List<String>, Unit> partialResultsCallback;
    /**
     * Unlike the other callbacks this one is never null, because onRmsChanged calls it without a
     * check; it starts as a discarding lambda.
     */
    public Function1<? super Float, Unit> rmsCallback = IgnoreRmsCallback.INSTANCE;
    public Function1<? super Integer, Unit> errorCallback;
    /**
     * Set by recognize to StartListeningAction, which wires up the remaining callbacks.
     */
    public Function0<Unit> readyCallback;
    public Function1<? super List<String>, Unit> resultsCallback;
    /**
     * True from onBeginningOfSpeech until onEndOfSpeech; starts false.
     */
    public boolean speaking;

    @Override
    public final void onBeginningOfSpeech() {
        this.speaking = true;
    }

    @Override
    public final void onBufferReceived(byte[] bArr) {
        this.delegate.getClass();
    }

    @Override
    public final void onEndOfSpeech() {
        this.speaking = false;
    }

    @Override
    public final void onError(int i) {
        // Null outside a recognition, or before readiness, so errors at those times are dropped.
        Function1<? super Integer, Unit> function1 = this.errorCallback;
        if (function1 != null) {
            function1.invoke(Integer.valueOf(i));
        }
    }

    @Override
    public final void onEvent(int i, Bundle bundle) {
        this.delegate.getClass();
    }

    @Override
    public final void onPartialResults(Bundle bundle) {
        if (bundle != null) {
            // The recognizer stores hypotheses under the results_recognition key; a null bundle or
            // a missing list is ignored.
            ArrayList<String> stringArrayList = bundle.getStringArrayList("results_recognition");
            if (stringArrayList != null) {
                Function1<? super List<String>, Unit> function1 = this.partialResultsCallback;
                if (function1 != null) {
                    function1.invoke(stringArrayList);
                }
            }
        }
    }

    @Override
    public final void onReadyForSpeech(Bundle bundle) {
        Function0<Unit> function0 = this.readyCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onResults(Bundle bundle) {
        if (bundle != null) {
            // The same key holds the final hypotheses; the callback runs only when both the bundle
            // and the list exist.
            ArrayList<String> stringArrayList = bundle.getStringArrayList("results_recognition");
            if (stringArrayList != null) {
                Function1<? super List<String>, Unit> function1 = this.resultsCallback;
                if (function1 != null) {
                    function1.invoke(stringArrayList);
                }
            }
        }
    }

    // Reports -1 while no speech is in progress.
    @Override
    public final void onRmsChanged(float f) {
        // For example, a level of 6.5 reported before onBeginningOfSpeech reaches the callback as
        // -1.0.
        if (this.speaking) {
            this.rmsCallback.invoke(f);
        } else {
            this.rmsCallback.invoke(-1.0f);
        }
    }
}
