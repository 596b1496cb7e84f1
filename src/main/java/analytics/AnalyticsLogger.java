package analytics;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs named analytics events. The screens reach its sink under several field names, which all
 * hold the same AnalyticsClient.
 */
public final class AnalyticsLogger {
    public final AnalyticsClient analytics;
    public final AnalyticsClient tracker;
    public final AnalyticsClient logger;
    public final AnalyticsClient eventLogger;

    public AnalyticsLogger(FirebaseAnalytics firebaseAnalytics) {
        // One client is built here; the other three fields hold the same instance, so every name
        // logs to one FirebaseAnalytics.
        this.analytics = new AnalyticsClient(firebaseAnalytics);
        this.tracker = analytics;
        this.logger = analytics;
        this.eventLogger = analytics;
    }

    public void log(Event event) {
        analytics.logEvent(event.params, event.name);
    }

    public void logEvent(String name) {
        // Sent with a null bundle, so the event carries no parameters.
        analytics.logEvent(null, name);
    }

    /** An event name with its parameters. */
    public static final class Event {
        /**
         * Null means the event is logged with no parameters.
         */
        @Nullable
        public final Bundle params;
        public final String name;

        public Event(@Nullable Bundle params, String name) {
            this.params = params;
            this.name = name;
        }
    }
}
