/*
 * Closes a LanguageIdentifierApi when its lifecycle owner is destroyed and does nothing on any
 * other lifecycle event. The constructor rejects a null API, and the reference is final, so each
 * observer closes exactly the identifier it was built with.
 */
package com.pritatia.core.data.repository.observer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import app.api.LanguageIdentifierApi;

public final class LanguageIdentifierLifecycleObserver implements DefaultLifecycleObserver {
    public final LanguageIdentifierApi languageIdentifierApi;

    public LanguageIdentifierLifecycleObserver(LanguageIdentifierApi languageIdentifierApi) {
        Intrinsics.checkNotNullParameter(languageIdentifierApi, "languageIdentifierApi");
        this.languageIdentifierApi = languageIdentifierApi;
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
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Destruction comes after the owner's pause and stop, so the identifier stays open while
        // the owner is only paused or stopped.
        this.languageIdentifierApi.close();
    }
}
