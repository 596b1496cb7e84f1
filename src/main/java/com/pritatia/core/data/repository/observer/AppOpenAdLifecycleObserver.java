/*
 * Ties an AppOpenAdApi to a lifecycle owner. Once it is registered as an observer, it ignores
 * every lifecycle event except destruction, when it clears the ad API. The constructor rejects a
 * null API, and the final field keeps one API for the observer's whole life.
 */
package com.pritatia.core.data.repository.observer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import ad.AppOpenAdApi;

public final class AppOpenAdLifecycleObserver implements DefaultLifecycleObserver {
    public final AppOpenAdApi appOpenAdApi;

    public AppOpenAdLifecycleObserver(AppOpenAdApi appOpenAdApi) {
        Intrinsics.checkNotNullParameter(appOpenAdApi, "appOpenAdApi");
        this.appOpenAdApi = appOpenAdApi;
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
        // Runs only on the owner's last event, so the ad API stays uncleared through any number of
        // pauses and stops.
        this.appOpenAdApi.clear();
    }
}
