/*
 * STAND-IN (stubs/): com.google.android.ump.ConsentInformation with its listeners (a_2 = OnConsentInfoUpdateFailureListener,
 * b_3 = OnConsentInfoUpdateSuccessListener).
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. Offline stand-in: a consent update succeeds at once with consent not
 * required, so ads may be requested; no form is ever available.
 */
package ic;

public interface b_2 {
    interface a_2 {
        void a(d_2 formError);
    }

    interface b_3 {
        void a();
    }
}
