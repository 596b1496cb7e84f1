/*
 * STAND-IN (stubs/): com.google.android.ump.internal zzct (thread checks).
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. a = checkMainThread (no-op here).
 */
package aa;

public final class i0_2 {
    public static void a() {
    }
}
