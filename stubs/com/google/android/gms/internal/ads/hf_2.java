/*
 * STAND-IN (stubs/): the ads SDK's app-open load listener wrapper (internal).
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. Keeps the app's load callback and unit id.
 */
package com.google.android.gms.internal.ads;

public final class hf_2 {
    public final l8.a_2.a_3 callback;
    public final String adUnitId;

    public hf_2(l8.a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}
