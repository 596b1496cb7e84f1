/*
 * STAND-IN (stubs/): com.google.android.gms.ads.initialization.AdapterStatus.
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. a = description, b = latency, c = state (ordinal).
 */
package o8;

public interface a_2 {
    String a();

    int b();

    int c();
}
