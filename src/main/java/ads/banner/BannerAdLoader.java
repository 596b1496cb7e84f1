/*
 * Loads a banner-sized ad for a request. After mj.a is called with the context, the hw is built
 * and started on the calling thread, unless both the xk.j flag and the mj.q9 flag read through
 * AdsClientConfig are true. In that case the same work is queued on n10.b as an AdLoadTask of type
 * 0.
 */
package ads.banner;

import android.content.Context;

import androidx.datastore.preferences.protobuf.m_2;

import com.google.android.gms.internal.ads.hw;
import com.google.android.gms.internal.ads.mj;
import com.google.android.gms.internal.ads.n10;
import com.google.android.gms.internal.ads.xk;

import ads.AdRequest;
import ads.AdSize;

import config.AdsConfig;

import ads.client.AdsClientConfig;

public final class BannerAdLoader {

    public final AdsConfig config;

    public BannerAdLoader(AdsConfig config) {
        this.config = config;
    }

    public static void loadBannerAd(Context context, AdRequest adRequest, m_2 adLoadCallback) {
        AdSize adSize = AdSize.BANNER;

        mj.a(context);
        if (!((Boolean) xk.j.d()).booleanValue() || !((Boolean) AdsClientConfig.instance.flagReader.read(mj.q9)).booleanValue()) {

            // Create ad with callback.
            hw adLoader = new hw(context, adSize, adRequest.requestParcel, null);
            adLoader.q(adLoadCallback);
            return;
        }

        // The unit id is null here, matching the null passed on the inline path.
        n10.b.execute(new AdLoadTask(context, adSize, adRequest, null, adLoadCallback, 0));
    }
}
