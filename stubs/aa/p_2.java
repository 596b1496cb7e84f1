/*
 * STAND-IN (stubs/): com.google.android.ump.internal zzbn, the consent form source.
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. c = the form configuration, never set here, so no form can be built; a = the form
 * component builder.
 */
package aa;

import java.util.concurrent.atomic.AtomicReference;

public final class p_2 {
    public final Provider a = new Provider();
    public final AtomicReference<q_2> c = new AtomicReference<>();

    public static final class Provider {
        public Object b_5() {
            return new com.google.android.gms.internal.ads.tk0();
        }
    }
}
