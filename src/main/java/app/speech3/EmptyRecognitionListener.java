/*
 * A RecognitionListener in which every callback has an empty body. SpeechRecognitionListener keeps
 * one as its delegate, and the only use of it shown is a getClass call, so no recognizer event
 * reaches it.
 */
package app.speech3;

import android.os.Bundle;
import android.speech.RecognitionListener;

public final class EmptyRecognitionListener implements RecognitionListener {
    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onBufferReceived(byte[] bArr) {
    }

    @Override
    public final void onEndOfSpeech() {
    }

    @Override
    public final void onError(int i) {
    }

    @Override
    public final void onEvent(int i, Bundle bundle) {
    }

    @Override
    public final void onPartialResults(Bundle bundle) {
    }

    @Override
    public final void onReadyForSpeech(Bundle bundle) {
    }

    @Override
    public final void onResults(Bundle bundle) {
    }

    @Override
    public final void onRmsChanged(float f) {
    }
}
