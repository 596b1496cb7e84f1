/*
 * STAND-IN (stubs/): com.google.android.ump.internal zzbs, a consent form configuration.
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. 
 */
package aa;

public final class q_2 {
}
