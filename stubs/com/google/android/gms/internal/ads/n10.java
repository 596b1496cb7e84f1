/*
 * STAND-IN (stubs/): the ads SDK's background executor (internal).
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. b runs each task at once on the calling thread.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class n10 {
    public static final Executor b = Runnable::run;
}
