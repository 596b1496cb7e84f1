package com.pritatia.core.data.repository.observer;

import androidx.lifecycle.m_2;
import androidx.lifecycle.w_2;

import hg.k_2;

import ad.AppOpenAdApi;

/**
 * Ties the ad API's lifetime to a lifecycle owner; only destruction has an effect, every other
 * callback is a no-op.
 */
public final class AppOpenAdLifecycleObserver implements m_2 {
    public final AppOpenAdApi appOpenAdApi;

    public AppOpenAdLifecycleObserver(AppOpenAdApi appOpenAdApi) {
        k_2.f(appOpenAdApi, "appOpenAdApi");
        this.appOpenAdApi = appOpenAdApi;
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
        // Clears ad state once the owner is destroyed, so nothing is held past its lifetime.
        this.appOpenAdApi.clear();
    }
}
