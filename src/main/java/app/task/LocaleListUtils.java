package app.task;

import android.os.LocaleList;

import java.util.Locale;

/**
 * API 24 LocaleList access kept apart from its callers, which still run on older devices.
 */
public final class LocaleListUtils {
    public static Locale firstLocale(LocaleList locales) {
        // An empty list gives null rather than throwing.
        return locales.get(0);
    }
}
