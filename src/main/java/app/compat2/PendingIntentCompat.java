/*
 * Holds one flag value, computed once at class load: a fixed bit on API level 23 and above, zero
 * below.
 */
package app.compat2;

import android.os.Build;

public final class PendingIntentCompat {

    public static final int pendingIntentFlags;

    static {
        pendingIntentFlags = Build.VERSION.SDK_INT >= 23 ? 67108864 | 0 : 0;
    }


}
