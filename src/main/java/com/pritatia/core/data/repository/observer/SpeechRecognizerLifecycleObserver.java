package com.pritatia.core.data.repository.observer;

import androidx.lifecycle.m_2;
import androidx.lifecycle.w_2;

import hg.k_2;

import app.speech2.SpeechRecognizerWrapper;

/**
 * Drives the speech recognizer from lifecycle events: cancel on resume, clear on pause, destroy on
 * destroy.
 */
public final class SpeechRecognizerLifecycleObserver implements m_2 {
    public final SpeechRecognizerWrapper speechRecognizerApi;

    public SpeechRecognizerLifecycleObserver(SpeechRecognizerWrapper speechRecognizerApi) {
        k_2.f(speechRecognizerApi, "speechRecognizerApi");
        this.speechRecognizerApi = speechRecognizerApi;
    }

    @Override
    public final void d() {
    }

    @Override
    public final void onStart(w_2 owner) {
    }

    @Override
    public final void onResume(w_2 owner) {
        // Any recognition still pending when the owner comes back is cancelled rather than
        // resumed.
        this.speechRecognizerApi.cancel();
    }

    @Override
    public final void onPause(w_2 owner) {
        // Clears recognizer state on pause, before a later resume cancels anything left.
        this.speechRecognizerApi.clear();
    }

    @Override
    public final void onStop(w_2 owner) {
    }

    @Override
    public final void onDestroy(w_2 owner) {
        // Destroyed last; the wrapper must not be used after this.
        this.speechRecognizerApi.destroy();
    }
}
