/*
 * STAND-IN (stubs/): com.google.android.ump.internal zzj, the ConsentInformation implementation.
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. Offline stand-in: a consent update succeeds at once with consent not
 * required, so ads may be requested; no form is ever available.
 * a = canRequestAds; b = the consent requester (c = its executor); c = lock; d = request in flight.
 */
package aa;

import java.util.concurrent.Executor;

public final class f1_2 implements ic.b_2 {
    public final Requester b = new Requester();
    public final Object c = new Object();
    public boolean d;
    public volatile boolean canRequestAds;

    public boolean a() {
        return canRequestAds;
    }

    public static final class Requester {
        public final Executor c = Runnable::run;
    }
}
