/*
 * Bridges UtteranceProgressListener callbacks to one suspended speak call of AndroidTtsEngine:
 * completion resumes it with 0, and an error with a code resumes it with a TextToSpeechException
 * carrying the engine's message for that code.
 */
package app.tts2;

import android.speech.tts.UtteranceProgressListener;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import tts.TextToSpeechException;

import kotlin.ResultKt;

public final class TtsProgressListener extends UtteranceProgressListener {
    public final AndroidTtsEngine engine;
    public final CancellableContinuation<Integer> continuation;

    public TtsProgressListener(AndroidTtsEngine engine, CancellableContinuationImpl continuation ) {
        this.engine = engine;
        this.continuation = continuation;
    }

    @Override
    public void onDone(String utteranceId) {
        Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");
        engine.getClass();
        // The isActive check keeps a continuation already resumed by stop or an earlier error, or
        // cancelled, from being resumed twice.
        if (continuation.isActive()) continuation.resumeWith(0);
    }

    @Override
    public void onError(String utteranceId) {

    }

    @Override
    public void onError(String utteranceId, int errorCode) {
        super.onError(utteranceId, errorCode);
        engine.getClass();
        try {
            throw new TextToSpeechException(engine.getErrorMessage(errorCode), errorCode);
        } catch (TextToSpeechException e) {
            // The exception is delivered as a failed result, so the awaiting speak call throws it
            // rather than this callback.
            if (continuation.isActive()) continuation.resumeWith(ResultKt.createFailure(e));
        }
    }

    @Override
    public void onStart(String utteranceId) {
        Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");
        engine.getClass();
    }

    /**
     * Interruption resumes nothing here; the engine's stop resumes the waiting call itself with
     * STOPPED.
     */
    @Override
    public void onStop(String utteranceId, boolean interrupted) {
        engine.getClass();
    }
}
