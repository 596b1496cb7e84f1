/*
 * STAND-IN (stubs/): com.google.android.gms.ads.initialization.OnInitializationCompleteListener.
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. a = onInitializationComplete.
 */
package app.option;

public interface c_2 {
    void a(b_2 status);
}
