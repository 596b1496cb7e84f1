package app.locale;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/**
 * Writes the app (UI) language to the SharedPreferences "app_language" that
 * {@link LanguageUtilsKt#getAppLocale} and app.localization.LocalizedStringProvider read:
 * "language_key" holds the chosen code ("es_es", "zh"), "system_language" the device's own
 * language code ("en_us"), kept from before the first change so that the camera-swap check still
 * compares with the device language.
 */
public final class AppLanguageStore {
    /**
     * The file name is shared with getAppLocale and LocalizedStringProvider; renaming any of these
     * keys loses the stored choice.
     */
    public static final String PREFERENCES = "app_language";
    public static final String LANGUAGE_KEY = "language_key";
    public static final String SYSTEM_LANGUAGE = "system_language";

    private AppLanguageStore() {
    }

    /** The device language as "ll_cc" (lower case), taken from the current default locale. */
    public static String localeCode(Locale locale) {
        // Locale.ROOT keeps the lower-casing independent of the default locale, which
        // saveAppLanguage changes.
        String language = locale.getLanguage().toLowerCase(Locale.ROOT);
        String country = locale.getCountry().toLowerCase(Locale.ROOT);
        // Example: Locale("en", "US") gives "en_us"; Locale("zh") with no country gives "zh".
        return country.isEmpty() ? language : language + "_" + country;
    }

    /** Records the device language once, if it has not been recorded yet. */
    public static void saveSystemLanguage(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // Only the first call records; later calls keep the value even after Locale.setDefault has
        // moved the default to the app language.
        if (!preferences.contains(SYSTEM_LANGUAGE)) {
            preferences.edit().putString(SYSTEM_LANGUAGE, localeCode(Locale.getDefault())).apply();
        }
    }

    /**
     * Stores [code] as the app language and makes it the default locale at once, so that the
     * next {@link LanguageUtilsKt#wrapContext} (the activity being recreated) shows its strings.
     * Returns the new app locale.
     */
    public static Locale saveAppLanguage(Context context, String code) {
        // Must run before Locale.setDefault below, or the app language would be recorded as the
        // device language.
        saveSystemLanguage(context);
        // commit returns only after the write reaches disk, unlike the apply used for the device
        // language.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(LANGUAGE_KEY, code).commit();
        // getAppLocale caches its first read; the cache is dropped so the new value is read.
        LanguageUtilsKt.cachedLocale = null;
        Locale locale = LanguageUtilsKt.getAppLocale(context);
        Locale.setDefault(locale);
        return locale;
    }
}
