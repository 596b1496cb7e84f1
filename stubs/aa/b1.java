/*
 * STAND-IN (stubs/): com.google.android.ump.internal zzdo, a provider.
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. b_5 = get.
 */
package aa;

public final class b1 {
    public Object b_5() {
        return new o_2();
    }
}
