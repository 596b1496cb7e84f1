/*
 * Holds the splash screen's analytics tracker, its ad and opens-counter use cases, and the ad
 * lifecycle observer, all passed in at construction. It also holds two event streams for the ad's
 * loaded and shown results. It has no methods of its own: SplashFragment, and LoadAdCoroutine,
 * which is given this view model, work through its public fields.
 */
package com.pritatia.appm.ui.splash;

import ads.appopen.LoadAppOpenAd;
import ads.appopen.ShowAppOpenAd;

import com.pritatia.core.data.repository.observer.AppOpenAdLifecycleObserver;

import app.ui.common.BaseViewModel;
import app.ui.common.Resource;
import app.ui.common.SingleEventLiveData;

import kotlin.Unit;

import analytics.AnalyticsTracker;

import app.settings.usecase.IncrementOpensCounter;

public final class SplashViewModel extends BaseViewModel {
    public final AnalyticsTracker analytics;
    public final IncrementOpensCounter incrementOpensCounter;
    public final LoadAppOpenAd loadAppOpenAd;
    public final ShowAppOpenAd showAppOpenAd;
    public final AppOpenAdLifecycleObserver appOpenAdObserver;
    public final SingleEventLiveData<Resource<Unit>> adLoadedEvent;
    public final SingleEventLiveData<Resource<Unit>> adShownEvent;


    public SplashViewModel(AnalyticsTracker analyticsTracker, IncrementOpensCounter incrementOpenCounterUseCase, LoadAppOpenAd loadAdUseCase, ShowAppOpenAd showAdUseCase, AppOpenAdLifecycleObserver appOpenAdLifecycleObserver) {
        this.analytics = analyticsTracker;
        this.incrementOpensCounter = incrementOpenCounterUseCase;
        this.loadAppOpenAd = loadAdUseCase;
        this.showAppOpenAd = showAdUseCase;
        this.appOpenAdObserver = appOpenAdLifecycleObserver;
        // Both streams are created empty with the view model, so they outlive any one fragment
        // view that observes them.
        this.adLoadedEvent = new SingleEventLiveData<>();
        this.adShownEvent = new SingleEventLiveData<>();
    }

}
