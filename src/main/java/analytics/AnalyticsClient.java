/*
 * Wraps one FirebaseAnalytics instance, and every method ends in logEvent, which hands the name
 * and the possibly null parameter bundle to Firebase. The screen methods build a SCREEN_VIEW event
 * whose two parameters are the screen name and class.
 */
package analytics;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The Firebase Analytics sink behind AnalyticsLogger and AnalyticsTracker: events with their
 * parameters, and screen views.
 */
public final class AnalyticsClient {
    private final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsClient(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    /**
     * Takes parameters first and name second, the reverse of FirebaseAnalytics.logEvent, which
     * this line swaps back.
     */
    public void logEvent(@Nullable Bundle params, String name) {
        firebaseAnalytics.logEvent(name, params);
    }

    public void log(@Nullable Bundle params, String name) {
        logEvent(params, name);
    }

    public void logScreen(String screenName, String screenClass) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        logEvent(params, FirebaseAnalytics.Event.SCREEN_VIEW);
    }

    public void logScreenView(String screenName, String screenClass) {
        logScreen(screenName, screenClass);
    }

    public void log(String screenName, String screenClass) {
        logScreen(screenName, screenClass);
    }
}
