/*
 * STAND-IN (stubs/): com.google.android.ump.ConsentRequestParameters and its Builder (a_2; a = tagForUnderAgeOfConsent).
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. 
 */
package ic;

public final class c_2 {
    public final boolean a;

    public c_2(a_2 builder) {
        this.a = builder.a;
    }

    public static final class a_2 {
        public boolean a;
    }
}
