package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs screen views. The screens reach its sink under several field names, which all hold the
 * same AnalyticsClient.
 */
public final class AnalyticsTracker {
    public final AnalyticsClient analytics;
    public final AnalyticsClient logger;
    public final AnalyticsClient client;
    public final AnalyticsClient screenLogger;
    public final AnalyticsClient tracker;

    public AnalyticsTracker(FirebaseAnalytics firebaseAnalytics) {
        // A single client is built; the other four fields are the same instance.
        this.analytics = new AnalyticsClient(firebaseAnalytics);
        this.logger = analytics;
        this.client = analytics;
        this.screenLogger = analytics;
        this.tracker = analytics;
    }
}
