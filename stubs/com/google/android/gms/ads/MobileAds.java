/*
 * STAND-IN (stubs/): com.google.android.gms.ads.MobileAds.
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. a = initialize: reports at once that no mediation adapter is present.
 */
package com.google.android.gms.ads;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

public final class MobileAds {
    public static void a(Context context, app.option.c_2 listener) {
        // Answers at once on the calling thread, with no statuses; the SDK answers only after
        // initializing.
        listener.a(new app.option.b_2() {
            @Override
            public Map<String, o8.a_2> D() {
                return Collections.emptyMap();
            }
        });
    }
}
