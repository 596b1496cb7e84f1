/*
 * Holds the analytics tracker and the exit state for the exit screen. ExitFragment reads both
 * fields directly, and the class has no logic of its own.
 */
package com.pritatia.appm.ui.exit;

import analytics.AnalyticsTracker;

import app.ui.common.BaseViewModel;

import app.review.usecase.LaunchReview;

public final class ExitViewModel extends BaseViewModel {
    public final AnalyticsTracker analytics;
    public final LaunchReview exitState;

    public ExitViewModel(
            AnalyticsTracker analytics,
            LaunchReview exitState
    ) {
        this.analytics = analytics;
        this.exitState = exitState;
    }
}
