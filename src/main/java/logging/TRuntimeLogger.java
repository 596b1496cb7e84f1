/*
 * Logs through android.util.Log under tags prefixed with "TRuntime.", writing only when
 * Log.isLoggable allows the level for that tag.
 */
package logging;

import android.os.Build;
import android.util.Log;

public final class TRuntimeLogger {

    public static void logError(final String tag, final String message, final Exception exception) {
        final String tag2 = tag(tag);
        // Level 6 is Log.ERROR.
        if (Log.isLoggable(tag2, 6)) {
            Log.e(tag2, message, exception);
        }
    }

    public static void logDebug(final Object message, final String tag, final String format) {
        final String tag2 = tag(tag);
        // Level 3 is Log.DEBUG. Formatting happens only after this check passes, with the message
        // as the format's single argument.
        if (Log.isLoggable(tag2, 3)) {
            Log.d(tag2, String.format(format, message));
        }
    }

    // Before API 26 log tags may not be longer than 23 characters
    public static String tag(final String s) {
        if (Build.VERSION.SDK_INT < 26) {
            final String concat = "TRuntime.".concat(s);
            String substring = concat;
            // Example: "SchedulerConfiguration" gives a 31-character tag, cut to
            // "TRuntime.SchedulerConfi"; "Scheduler" gives 18 characters and stays whole.
            if (concat.length() > 23) {
                substring = concat.substring(0, 23);
            }
            return substring;
        }
        return "TRuntime.".concat(s);
    }
}
