/*
 * STAND-IN (stubs/): com.google.android.ump.internal form component (shrunk into the ads package).
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. e = the form loader provider.
 */
package com.google.android.gms.internal.ads;

public final class xl0 {
    public final Object e = new aa.b1();

    public xl0(aa.f_2 component, aa.q_2 configuration) {
    }
}
