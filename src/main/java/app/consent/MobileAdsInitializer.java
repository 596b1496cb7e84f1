package app.consent;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The atomic flag ensures the SDK start runs at most once, even with concurrent callers.
 */
public final class MobileAdsInitializer {
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public final void initialize(Activity activity) {
        // The flag stays set even when the start throws, so a failed start is never retried.
        if (!this.initialized.getAndSet(true)) {
            try {
                MobileAds.a(activity, new InitCompleteListener(this, activity));
            } catch (Exception e) {
                sh.a_2.a_3 log = sh.a_2.a;
                log.k("MobileAdsInitializer");
                log.e(e);
            }
        }
    }
}
