/*
 * Calls MobileAds.a at most once per instance, with an InitCompleteListener that logs adapter
 * statuses; any exception is logged instead of thrown.
 */
package app.consent;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public final class MobileAdsInitializer {
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public final void initialize(Activity activity) {
        // getAndSet lets only the first caller through, even across threads. The flag stays set if
        // the call throws, so a failed attempt is logged and not retried.
        if (!this.initialized.getAndSet(true)) {
            try {
                MobileAds.a(activity, new InitCompleteListener(this, activity));
            } catch (Exception e) {
                Timber.Forest log = Timber.Forest;
                log.tag("MobileAdsInitializer");
                log.e(e);
            }
        }
    }
}
