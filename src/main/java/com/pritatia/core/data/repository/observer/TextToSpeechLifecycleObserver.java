/*
 * Connects a TextToSpeechApi to its lifecycle owner: speech is resumed when the owner resumes,
 * stopped when it pauses, and the engine is shut down when the owner is destroyed. Create, start
 * and stop events are ignored.
 */
package com.pritatia.core.data.repository.observer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import tts.TextToSpeechApi;

public final class TextToSpeechLifecycleObserver implements DefaultLifecycleObserver {
    public final TextToSpeechApi textToSpeech;

    public TextToSpeechLifecycleObserver(TextToSpeechApi textToSpeech) {
        Intrinsics.checkNotNullParameter(textToSpeech, "textToSpeech");
        this.textToSpeech = textToSpeech;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // Runs on the first resume after creation as well, not only after a pause.
        this.textToSpeech.resume();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        // A pause always comes before destruction, so speech is stopped before the engine is shut
        // down.
        this.textToSpeech.stop();
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // The only shutdown call; until destruction the same engine is stopped and resumed
        // repeatedly.
        this.textToSpeech.shutdown();
    }
}
