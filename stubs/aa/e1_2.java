/*
 * STAND-IN (stubs/): com.google.android.ump.internal zzg, an internal error.
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. a = the FormError.
 */
package aa;

public final class e1_2 {
    public final String message;
    public final int code;

    public e1_2(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public ic.d_2 a() {
        return new ic.d_2(code, message);
    }
}
