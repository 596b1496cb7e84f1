/*
 * STAND-IN (stubs/): the ads SDK's ad manager binder (internal).
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. t1 = set the app-open listener, d2 = load: answers
 * through the listener like l8.b_2.
 */
package ads.client;

import android.content.Context;

import com.google.android.gms.internal.ads.hf_2;

public final class k0_2 {
    public final Context context;
    public hf_2 listener;

    public k0_2(Context context) {
        this.context = context;
    }

    public void t1(hf_2 listener) {
        this.listener = listener;
    }

    public void d2(z3_2 request) {
        if (listener != null) {
            new l8.b_2(0, context, null, listener.callback, listener.adUnitId).run();
        }
    }
}
