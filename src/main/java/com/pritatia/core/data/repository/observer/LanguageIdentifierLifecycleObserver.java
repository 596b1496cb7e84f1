package com.pritatia.core.data.repository.observer;

import androidx.lifecycle.m_2;
import androidx.lifecycle.w_2;

import hg.k_2;

import language.LanguageIdentifierApi;

/**
 * Keeps the language identifier open for the owner's whole life and closes it only on destroy.
 */
public final class LanguageIdentifierLifecycleObserver implements m_2 {
    public final LanguageIdentifierApi languageIdentifierApi;

    public LanguageIdentifierLifecycleObserver(LanguageIdentifierApi languageIdentifierApi) {
        k_2.f(languageIdentifierApi, "languageIdentifierApi");
        this.languageIdentifierApi = languageIdentifierApi;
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
    }

    @Override
    public final void onStop(w_2 owner) {
    }

    @Override
    public final void onDestroy(w_2 owner) {
        // Closing here means the identifier must not be used after the owner is destroyed.
        this.languageIdentifierApi.close();
    }
}
