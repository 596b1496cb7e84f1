/*
 * STAND-IN (stubs/): the ads SDK's client-side flag for background loads (internal).
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. d.d() answers true, so loads run on n10.b.
 */
package com.google.android.gms.internal.ads;

public final class xk {
    public static final xk d = new xk();

    public Object d() {
        return Boolean.TRUE;
    }
}
