package com.pritatia.core.data.repository.observer;

import androidx.lifecycle.m_2;
import androidx.lifecycle.w_2;

import hg.k_2;

import tts.TextToSpeechApi;

/**
 * Pauses speech in the background, resumes it in the foreground and shuts the engine down on
 * destroy.
 */
public final class TextToSpeechLifecycleObserver implements m_2 {
    public final TextToSpeechApi textToSpeech;

    public TextToSpeechLifecycleObserver(TextToSpeechApi textToSpeech) {
        k_2.f(textToSpeech, "textToSpeech");
        this.textToSpeech = textToSpeech;
    }

    @Override
    public final void d() {
    }

    @Override
    public final void onStart(w_2 owner) {
    }

    @Override
    public final void onResume(w_2 owner) {
        // Resume mirrors the stop in onPause, so speech cut off by a pause can continue.
        this.textToSpeech.resume();
    }

    @Override
    public final void onPause(w_2 owner) {
        // Stopping on pause keeps speech from continuing behind another screen.
        this.textToSpeech.stop();
    }

    @Override
    public final void onStop(w_2 owner) {
    }

    @Override
    public final void onDestroy(w_2 owner) {
        // Shutdown is final; resume must not run after destroy.
        this.textToSpeech.shutdown();
    }
}
