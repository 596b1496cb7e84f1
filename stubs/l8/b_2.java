/*
 * STAND-IN (stubs/): the load task of com.google.android.gms.ads.appopen.AppOpenAd.load (kind 0).
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. See l8/a_2.java for how the app-open ad stand-in answers.
 */
package l8;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class b_2 implements Runnable {
    public final int kind;
    public final Context context;
    public final j8.e_2 request;
    public final a_2.a_3 callback;
    public final String adUnitId;

    public b_2(int kind, Context context, j8.e_2 request, a_2.a_3 callback, String adUnitId) {
        this.kind = kind;
        this.context = context;
        this.request = request;
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        // The answer comes on the main looper, as the SDK's load callbacks do.
        new Handler(Looper.getMainLooper()).post(() -> {
            // The request is not read; only the noFill property decides the outcome.
            if (Boolean.getBoolean("stubs.ads.noFill")) {
                callback.r(new j8.j_2(3, "No fill.", "com.google.android.gms.ads"));
            } else {
                callback.v(new a_2(adUnitId));
            }
        });
    }
}
