/*
 * Drives a SpeechRecognizerWrapper from its lifecycle owner's events: cancel on each resume, clear
 * on each pause, destroy on destruction, and nothing on create, start or stop. Because resume and
 * pause alternate, the wrapper gets cancel and clear in turn until the single destroy at the end.
 */
package com.pritatia.core.data.repository.observer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import app.speech2.SpeechRecognizerWrapper;

public final class SpeechRecognizerLifecycleObserver implements DefaultLifecycleObserver {
    public final SpeechRecognizerWrapper speechRecognizerApi;

    public SpeechRecognizerLifecycleObserver(SpeechRecognizerWrapper speechRecognizerApi) {
        Intrinsics.checkNotNullParameter(speechRecognizerApi, "speechRecognizerApi");
        this.speechRecognizerApi = speechRecognizerApi;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // Also runs on the first resume after creation, so cancel reaches the wrapper even before
        // anything has been started.
        this.speechRecognizerApi.cancel();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        this.speechRecognizerApi.clear();
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // The last onPause always comes before this, so clear has already run once the wrapper is
        // destroyed.
        this.speechRecognizerApi.destroy();
    }
}
