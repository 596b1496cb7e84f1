/*
 * Handles a navigation URL only when adView.a().z or config.u is set. With a view, the URL goes to
 * its l0 method. Without one, each non-empty configured template is pinged with the encoded URL in
 * place of {NAVIGATION_URL}. isClickable reports the reverse of that enablement unless
 * shouldIgnore is set.
 */
package app;

import adutil.AdUtil;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.qz;
import com.google.android.gms.internal.ads.ww;

import java.util.Collections;
import java.util.List;

public final class NavigationClickHandler {
    public final Context context;
    public final qz adView;
    public final ww config;
    public boolean shouldIgnore;

    public NavigationClickHandler(Context context, qz adView) {
        this.context = context;
        this.adView = adView;
        this.config = new ww(
                Collections.emptyList(),
                false
        );
    }

    public void onNavigate(String url) {
        final ww config = this.config;
        final qz adView = this.adView;
        if (!((adView != null ? adView.a().z : false) || config.u)) {
           return;
        }
        // A null URL becomes empty, so both the view call and the substitution receive a string.
        if (url == null) {
            url = "";
        }

        if (adView != null) {
            adView.l0(url, null, 3);
            return;
        }

        // send every configured URL with the navigation URL filled in
        List<String> urls;
        if (config.u && ((urls = config.v) != null)) {
            // Encoded once before the loop, for example "a b" becomes "a%20b", so every template
            // receives the same escaped value.
            url = Uri.encode(url);
            for (final String s : urls) {
                if (TextUtils.isEmpty((CharSequence)s)) {
                    continue;
                }
                final String replace = s.replace("{NAVIGATION_URL}", url);

                AdUtil.ping(context, "", replace);
            }
        }
    }

    public boolean isClickable() {
        final ww config = this.config;
        final qz adView = this.adView;
        boolean isAdView=(adView != null ? adView.a().z : false);
        boolean isConfigEnabled=config.u;
        // True when neither flag is set, or whenever shouldIgnore is true.
        return !(isAdView || isConfigEnabled) || shouldIgnore;
    }
}
