/*
 * STAND-IN (stubs/): com.google.android.ump.internal form component builder (shrunk into the ads package).
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. Fields: v = the component, w = the configuration.
 */
package com.google.android.gms.internal.ads;

public final class tk0 {
    public Object v = new aa.f_2();
    public Object w;
}
