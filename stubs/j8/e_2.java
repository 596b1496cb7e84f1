/*
 * STAND-IN (stubs/): com.google.android.gms.ads.AdRequest and its Builder (a_2).
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. Field a = the request data.
 */
package j8;

public final class e_2 {
    public final Object a;

    public e_2(a_2 builder) {
        this.a = builder;
    }

    public static final class a_2 {
    }
}
