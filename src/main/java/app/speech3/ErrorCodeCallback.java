/*
 * Turns a SpeechRecognizer error code into a failure of the pending recognition coroutine.
 * StartListeningAction installs it as the listener's errorCallback. When it runs, it looks up a
 * localized message through the service's StringProvider and wraps that message and the code in a
 * SpeechRecognizerException. It then resumes the continuation with that failure, so the suspended
 * recognize call throws it.
 */
package app.speech3;

import app.speech2.SpeechRecognizerException;
import app.strings.StringProvider;

import com.pritatia.appm.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuation;

import java.util.List;

public final class ErrorCodeCallback extends Lambda implements Function1 {

    /**
     * The same continuation that ResumeWithResultsCallback holds; whichever callback runs first
     * completes it.
     */
    public final CancellableContinuation<List<String>> continuation;
    public final SpeechRecognitionService service;

    public ErrorCodeCallback(SpeechRecognitionService speechRecognitionService, CancellableContinuation<? super List<String>> cancellableContinuation) {
        super(1);
        this.service = speechRecognitionService;
        this.continuation = (CancellableContinuation<List<String>>) (CancellableContinuation) cancellableContinuation;
    }

    // Maps a SpeechRecognizer error code to a message and fails the pending recognition with it.
    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        try {
            // The message comes from the service's StringProvider, so it follows that provider's
            // locale.
            StringProvider resources = this.service.resources;
            int messageId;
            // Codes 1 to 9 each have their own message; for example, code 7 gives no_match_found,
            // and the exception carries that text along with code 7.
            switch (intValue) {
                case 1:
                    messageId = R.string.network_operation_timed_out;
                    break;
                case 2:
                    messageId = R.string.network_error;
                    break;
                case 3:
                    messageId = R.string.audio_recording_error;
                    break;
                case 4:
                    messageId = R.string.server_error;
                    break;
                case 5:
                    messageId = R.string.client_side_error;
                    break;
                case 6:
                    messageId = R.string.no_speech_input;
                    break;
                case 7:
                    messageId = R.string.no_match_found;
                    break;
                case 8:
                    messageId = R.string.recognizer_seems_busy;
                    break;
                case 9:
                    messageId = R.string.insufficient_permissions_error;
                    break;
                // Any other code, such as 0, a negative value or anything above 9, gets the
                // generic unknown_error text.
                default:
                    messageId = R.string.unknown_error;
                    break;
            }
            String string = resources.getString(messageId);
            // Thrown only to be caught just below, so every code reaches one failure path.
            throw new SpeechRecognizerException(string, intValue);
        } catch (SpeechRecognizerException speechRecognizerException) {
            // In kotlinx.coroutines, resuming an already resumed continuation is an error, so a
            // finished or cancelled one is skipped and the error is dropped.
            if (this.continuation.isActive()) {
                this.continuation.resumeWith(ResultKt.createFailure(speechRecognizerException));
            }
            return Unit.INSTANCE;
        }
    }
}
