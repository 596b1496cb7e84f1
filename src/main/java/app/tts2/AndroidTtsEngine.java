/*
 * Speaks text through Android's TextToSpeech and turns each utterance into a suspending call.
 * initialize creates the engine, whose asynchronous onInit records whether it started; speak
 * installs a TtsProgressListener bound to a new cancellable continuation, sets the language,
 * queues the text and suspends until the listener, stop or an immediate failure resumes it. speak,
 * stop and shutdown share the textToSpeech and speaking fields, and shutdown clears them so a
 * later resume can build a fresh engine.
 */
package app.tts2;

import app.strings.StringProvider;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.pritatia.appm.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CancellableContinuationImpl;

import tts.TextToSpeechApi;
import tts.TextToSpeechException;

import timber.log.Timber;

public final class AndroidTtsEngine implements TextToSpeechApi, TextToSpeech.OnInitListener {

    public final Context context;

    public final StringProvider resourceProvider;

    /**
     * Null until initialize constructs the engine, and again after a failed onInit or shutdown;
     * speak throws at once while it is null.
     */
    public TextToSpeech textToSpeech = null;

    /**
     * Set only by onInit, so it stays false between constructing the engine and its asynchronous
     * init callback, even though textToSpeech is already non-null then.
     */
    public boolean initialized = false;

    /** The suspended speak call of the utterance in progress; stop() resumes it. */
    public CancellableContinuationImpl speaking = null;

    public AndroidTtsEngine(Context context, StringProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.context = context;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final boolean isEnabled() {
        return this.initialized;
    }

    @Override
    public void initialize() {
        // An existing engine, even one still starting, is kept, so repeated initialize or resume
        // calls never create a second one.
        if (this.textToSpeech != null) return;

        try {
            this.textToSpeech = new TextToSpeech(context, this);
        } catch (Exception e) {
            this.textToSpeech = null;
            this.initialized = false;
            Timber.e(e);
        }
    }

    @Override
    public void onInit(int status) {
        // TextToSpeech.SUCCESS is 0; any other status drops the engine so the next initialize
        // builds a new one.
        this.initialized = status == 0;
        if (!this.initialized) textToSpeech = null;
    }

    @Override
    public Object speak(Locale locale, String message, Continuation<? super Integer> continuation) throws TextToSpeechException {
        if (this.textToSpeech == null)
            throw new TextToSpeechException(getErrorMessage(TextToSpeech.ERROR), TextToSpeech.ERROR);
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        // Cancellability is set up before the continuation is handed out, so cancelling the
        // calling coroutine also ends this wait.
        cancellableContinuationImpl.initCancellability();
        this.speaking = cancellableContinuationImpl;
        TextToSpeech currentTts = this.textToSpeech;
        if (currentTts != null) {
            // Each call installs a new listener bound to its own continuation, replacing the
            // earlier one, so an older utterance's call no longer receives callbacks.
            currentTts.setOnUtteranceProgressListener(new TtsProgressListener(this, cancellableContinuationImpl));
        }
        TextToSpeech textToSpeech = this.textToSpeech;
        if (textToSpeech != null) {
            textToSpeech.setLanguage(locale);
        }
        TextToSpeech textToSpeech2 = this.textToSpeech;
        // Queue mode 0, TextToSpeech.QUEUE_FLUSH, drops anything still queued, and every utterance
        // uses the id "id"; for example "Wait…" is spoken as "Wait".
        if (textToSpeech2 != null) {
            // Ellipsis characters are removed before speaking.
            // An engine that refuses the text (one not bound yet) calls no listener: the call fails here.
            if (textToSpeech2.speak(StringsKt.replace(message, "…", "", false), 0, null, "id") == TextToSpeech.ERROR)
                cancellableContinuationImpl.resumeWith(ResultKt.createFailure(new TextToSpeechException(getErrorMessage(TextToSpeech.ERROR), TextToSpeech.ERROR)));
        }
        // Suspends until the listener reports completion or an error, or stop() cuts the utterance off.
        return cancellableContinuationImpl.getResult();
    }

    /**
     * The lifecycle observer calls this when the screen is back in the foreground: an engine that was
     * shut down or failed to start is created again.
     */
    @Override
    public void resume() {
        initialize();
    }

    @Override
    public void stop() {
        try {
            TextToSpeech textToSpeech = this.textToSpeech;
            if (textToSpeech != null) {
                textToSpeech.stop();
            }
            TextToSpeech textToSpeech2 = this.textToSpeech;
            if (textToSpeech2 != null) {
                // Without the listener no callback reaches a stopped utterance; its call is resumed below.
                textToSpeech2.setOnUtteranceProgressListener(null);
            }
            // Resuming with TextToSpeech.STOPPED makes the suspended speak return that code as a
            // normal result, not an exception; the isActive check skips a call already resumed by
            // the listener or cancelled.
            if (speaking != null && speaking.isActive()) speaking.resumeWith(TextToSpeech.STOPPED);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void shutdown() {
        try {
            // Stopping first resumes any suspended speak, so no caller is left waiting once the
            // engine is shut down.
            this.stop();
            TextToSpeech textToSpeech2 = this.textToSpeech;
            if (textToSpeech2 != null) {
                textToSpeech2.shutdown();
            }

        } catch (Exception e) {
            Timber.e(e);

        } finally {
            // Both fields are cleared even if stopping or shutdown threw, so isEnabled reports
            // false and a later initialize or resume builds a new engine.
            this.textToSpeech = null;
            this.initialized = false;
        }
    }

    /**
     * Maps a TextToSpeech error code to a localized message and logs both; for example
     * ERROR_NETWORK_TIMEOUT gives error_network_timeout, invalid-request and synthesis errors keep
     * the default, and an unlisted code gives tts_speaking_error.
     */
    public final String getErrorMessage(int errorCode) {
        int resId = R.string.error_invalid_request;
        switch (errorCode) {
            case TextToSpeech.ERROR_INVALID_REQUEST:
            case TextToSpeech.ERROR_SYNTHESIS:
                break;
            case TextToSpeech.ERROR_SERVICE:
                resId = R.string.error_tts_service;
                break;
            case TextToSpeech.ERROR_NETWORK:
                resId = R.string.error_network;
                break;
            case TextToSpeech.ERROR_NETWORK_TIMEOUT:
                resId = R.string.error_network_timeout;
                break;
            case TextToSpeech.ERROR_NOT_INSTALLED_YET:
                resId = R.string.error_not_installed_yet;
                break;
            case TextToSpeech.ERROR_OUTPUT:
                resId = R.string.error_output;
                break;
            case TextToSpeech.ERROR:
                resId = R.string.tts_init_failed;
                break;
            default:
                resId = R.string.tts_speaking_error;
        }
        final String message = resourceProvider.getString(resId);
        Timber.w("TTS error: " + errorCode + "; message: " + message);
        return message;
    }
}
