/*
 * STAND-IN (stubs/): com.google.android.gms.ads.LoadAdError.
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. 
 */
package j8;

public class j_2 extends a_2 {
    public j_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
