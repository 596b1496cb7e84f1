package com.pritatia.core.data.repository.observer;

import androidx.lifecycle.m_2;
import androidx.lifecycle.w_2;

import hg.k_2;

import audio.AudioPlayer;

/**
 * Stops playback when the owner leaves the foreground and frees the player when it is destroyed.
 */
public final class AudioPlayerLifecycleObserver implements m_2 {
    public final AudioPlayer audioPlayer;

    public AudioPlayerLifecycleObserver(AudioPlayer audioPlayer) {
        k_2.f(audioPlayer, "audioPlayer");
        this.audioPlayer = audioPlayer;
    }

    @Override
    public final void d() {
    }

    @Override
    public final void onStart(w_2 owner) {
    }

    @Override
    public final void onResume(w_2 owner) {
    }

    @Override
    public final void onPause(w_2 owner) {
        // Pausing stops audio, so sound never keeps playing behind another screen.
        this.audioPlayer.stop();
    }

    @Override
    public final void onStop(w_2 owner) {
    }

    @Override
    public final void onDestroy(w_2 owner) {
        // Release happens only on destroy, so the player stays reusable across pause and resume.
        this.audioPlayer.release();
    }
}
