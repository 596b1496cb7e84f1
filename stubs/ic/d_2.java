/*
 * STAND-IN (stubs/): com.google.android.ump.FormError.
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. Fields: a = error code, b = message.
 */
package ic;

public final class d_2 {
    public final int a;
    public final String b;

    public d_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
