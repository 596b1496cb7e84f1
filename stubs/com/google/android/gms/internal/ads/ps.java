/*
 * STAND-IN (stubs/): the ads SDK's mediation adapter creator (internal).
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. 
 */
package com.google.android.gms.internal.ads;

public final class ps {
}
