/*
 * STAND-IN (stubs/): com.google.android.gms.common.internal.Preconditions.
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. j = checkNotNull, e = checkMainThread.
 */
package k9;

import android.os.Looper;

public final class n_2 {
    public static Object j(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static void e(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
