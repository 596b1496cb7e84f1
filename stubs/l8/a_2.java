/*
 * STAND-IN (stubs/): com.google.android.gms.ads.appopen.AppOpenAd (Google Mobile Ads).
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. A loaded ad shows nothing:
 * show (d) tells its full-screen callback that the ad was dismissed, on the main looper, or that
 * showing failed when the system property "stubs.ads.showError" is "true". Loads (l8.b_2) fail with
 * "No fill." (code 3) when "stubs.ads.noFill" is "true", as the SDK does when no ad is served.
 */
package l8;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.datastore.preferences.protobuf.m_2;

public class a_2 {
    public final String adUnitId;
    public m_2 fullScreenContentCallback;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** setFullScreenContentCallback */
    public void c(m_2 callback) {
        this.fullScreenContentCallback = callback;
    }

    /** show(activity) */
    public void d(Activity activity) {
        final m_2 callback = fullScreenContentCallback;
        final boolean fail = Boolean.getBoolean("stubs.ads.showError");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (fail) {
                callback.s(new j8.a_2(0, "The ad can not be shown.", "com.google.android.gms.ads"));
            } else {
                // Dismissal comes with no showed or impression callback before it, unlike the SDK.
                callback.j();
            }
        });
    }

    /** AppOpenAd.AppOpenAdLoadCallback: v = onAdLoaded, r = onAdFailedToLoad. */
    public abstract static class a_3 {
        public abstract void v(a_2 appOpenAd);

        public abstract void r(j8.j_2 error);
    }
}
