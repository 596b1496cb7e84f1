/*
 * Binds an AudioPlayer to a lifecycle owner: playback is stopped whenever the owner pauses, and
 * the player is released when the owner is destroyed. Every other event is ignored.
 */
package com.pritatia.core.data.repository.observer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import app.translate.AudioPlayer;

public final class AudioPlayerLifecycleObserver implements DefaultLifecycleObserver {
    public final AudioPlayer audioPlayer;

    public AudioPlayerLifecycleObserver(AudioPlayer audioPlayer) {
        Intrinsics.checkNotNullParameter(audioPlayer, "audioPlayer");
        this.audioPlayer = audioPlayer;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        // Runs on every pause, not just the last one; the player object is kept and only released
        // in onDestroy, which the framework always sends after a final pause.
        this.audioPlayer.stop();
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        this.audioPlayer.release();
    }
}
