/*
 * STAND-IN (stubs/): com.google.android.ump.ConsentForm.OnConsentFormDismissedListener.
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. 
 */
package ic;

public interface a_2 {
    void a(d_2 formError);
}
