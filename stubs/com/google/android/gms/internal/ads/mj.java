/*
 * STAND-IN (stubs/): the ads SDK's flag registry (internal).
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. a = load the flags (nothing to load); q9 = the background-load flag.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class mj {
    public static final Object q9 = "gads:app_open_ad_background_load:enabled";

    public static void a(Context context) {
    }
}
