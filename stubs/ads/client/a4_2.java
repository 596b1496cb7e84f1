/*
 * STAND-IN (stubs/): com.google.android.gms.ads.internal.client.zzq (the ad size parcel, internal).
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. h = the app-open size.
 */
package ads.client;

public final class a4_2 {
    public static a4_2 h() {
        return new a4_2();
    }
}
