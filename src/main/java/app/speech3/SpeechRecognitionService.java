/*
 * Runs one Android speech recognition as a suspending call and manages the recognizer's lifetime.
 * cancel creates the recognizer lazily and attaches the shared listener. recognize clears earlier
 * callbacks, starts listening with an intent for the given language, and suspends until the
 * listener's callbacks resume it with results or an error. clear stops the recognizer and detaches
 * callbacks; destroy also releases the recognizer, so a later cancel builds a new one.
 */
package app.speech3;

import android.content.Context;
import android.content.Intent;
import android.speech.SpeechRecognizer;

import app.speech2.SpeechRecognizerWrapper;
import app.strings.StringProvider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;

import java.util.List;

import timber.log.Timber;

public final class SpeechRecognitionService implements SpeechRecognizerWrapper {

    public final Context context;
    public final SpeechRecognitionListener listener;
    /**
     * Null until cancel creates it, and null again after destroy.
     */
    public SpeechRecognizer recognizer;
    public final StringProvider resources;

    public SpeechRecognitionService(Context context, StringProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.context = context;
        this.resources = resourceProvider;
        this.listener = new SpeechRecognitionListener();
    }

    // Creates the recognizer on first use and attaches the listener.
    @Override
    public final void cancel() {
        if (this.recognizer == null) {
            SpeechRecognizer createSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(this.context);
            this.recognizer = createSpeechRecognizer;
            if (createSpeechRecognizer != null) {
                createSpeechRecognizer.setRecognitionListener(this.listener);
            }
        }
    }

    @Override
    public final void clear() {
        // The recognizer is cancelled and then told to stop listening; both steps are skipped
        // while no recognizer exists.
        SpeechRecognizer speechRecognizer = this.recognizer;
        if (speechRecognizer != null) {
            speechRecognizer.cancel();
        }
        SpeechRecognizer speechRecognizer2 = this.recognizer;
        if (speechRecognizer2 != null) {
            speechRecognizer2.stopListening();
        }
        // With the ready, results and error callbacks nulled and levels discarded, late events
        // from the previous session go nowhere.
        this.listener.readyCallback = null;
        SpeechRecognitionListener speechRecognitionListener = this.listener;
        ClearRmsCallback clearRmsCallback = ClearRmsCallback.INSTANCE;
        speechRecognitionListener.getClass();
        speechRecognitionListener.rmsCallback = clearRmsCallback;
        this.listener.resultsCallback = null;
        this.listener.errorCallback = null;
    }

    @Override
    public final void destroy() {
        // clear runs first, so callbacks are detached before the recognizer is released.
        clear();
        try {
            SpeechRecognizer speechRecognizer = this.recognizer;
            if (speechRecognizer != null) {
                speechRecognizer.destroy();
            }
        } catch (Exception e) {
            // A failure while destroying is only logged; the field is still reset to null below.
            Timber.Forest.e(e);
        }
        this.recognizer = null;
    }

    @Override
    public final Object recognize(String str, Function1 function1, Function1 function12, Continuation<? super List<String>> continuation) {
        // Removes the callbacks of any earlier recognize call before this one is wired up.
        clear();
        // Mode 1 makes the continuation cancellable; getResult returns the suspension marker
        // unless a callback has already resumed it.
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        // If cancel never created a recognizer, nothing starts listening and the call stays
        // suspended until its coroutine is cancelled.
        SpeechRecognizer speechRecognizer = this.recognizer;
        if (speechRecognizer != null) {
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            // The one language tag str is used as the language, the only additional language, the
            // preference and the only-return preference.
            intent.putExtra("android.speech.extra.LANGUAGE", str);
            intent.putExtra("android.speech.extra.EXTRA_ADDITIONAL_LANGUAGES", new String[]{str});
            intent.putExtra("android.speech.extra.LANGUAGE_PREFERENCE", str);
            intent.putExtra("android.speech.extra.ONLY_RETURN_LANGUAGE_PREFERENCE", str);
            // Asks for up to 10 hypotheses per result.
            intent.putExtra("android.speech.extra.MAX_RESULTS", 10);
            speechRecognizer.startListening(intent);
        }
        // Only the ready callback is set here; levels, partial results, final results and errors
        // are wired up when onReadyForSpeech runs StartListeningAction.
        this.listener.readyCallback = new StartListeningAction(this, function1, function12, cancellableContinuationImpl);
        return cancellableContinuationImpl.getResult();
    }
}
