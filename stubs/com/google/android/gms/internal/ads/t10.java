/*
 * STAND-IN (stubs/): the ads SDK's logger (internal).
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. i = log an error.
 */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class t10 {
    public static void i(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
