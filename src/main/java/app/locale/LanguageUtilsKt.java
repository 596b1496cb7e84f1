/*
 * Resolves the app's chosen locale from shared preferences, caches it in a static field and
 * applies it to contexts. wrapContext and getLocaleTag both go through getAppLocale, so once a
 * locale is resolved, every later call reuses it without reading preferences again, unless
 * cachedLocale is reassigned.
 */
package app.locale;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import app.task.LocaleListUtils;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class LanguageUtilsKt {
    public static Locale cachedLocale;

    public static final Locale getAppLocale(Context context) {
        Locale locale = cachedLocale;
        if (locale != null) {
            return locale;
        }
        Locale appLocale = Locale.getDefault();
        // With nothing saved, the JVM default locale at the time of the first call is what gets
        // cached.
        String savedLanguage = context.getSharedPreferences("app_language", 0).getString("language_key", null);
        if (savedLanguage != null) {
            // Stored as "language_COUNTRY"; the country part is optional.
            List parts = StringsKt.split(savedLanguage, new String[]{"_"}, false, 0);
            // Example: "pt_BR" gives Locale("pt", "BR") and "fr" gives Locale("fr", ""); any
            // segments after the second are ignored.
            appLocale = new Locale((String) CollectionsKt.first(parts), parts.size() > 1 ? (String) parts.get(1) : "");
        }
        cachedLocale = appLocale;
        return appLocale;
    }

    public static final Context wrapContext(Context context) {
        Locale appLocale = getAppLocale(context);
        Locale defaultLocale = Locale.getDefault();
        if (!Intrinsics.areEqual(appLocale, defaultLocale)) {
            // Aligns the JVM default with the app locale so later Locale.getDefault calls,
            // including the comparison below, see it.
            Locale.setDefault(appLocale);
            defaultLocale = Locale.getDefault();
        }
        Configuration configuration = context.getResources().getConfiguration();
        Locale configLocale;
        if (Build.VERSION.SDK_INT >= 24) {
            configLocale = LocaleListUtils.firstLocale(configuration.getLocales());
        } else {
            configLocale = configuration.locale;
        }
        // Only an Application whose configuration already matches is returned untouched; any other
        // context is relocalized even when it matches.
        if (Intrinsics.areEqual(configLocale, defaultLocale) && (context instanceof Application)) {
            return context;
        }
        Resources resources = context.getResources();
        Configuration updatedConfiguration = resources.getConfiguration();
        updatedConfiguration.setLocale(defaultLocale);
        updatedConfiguration.setLayoutDirection(defaultLocale);
        // API 24 and above get a new configured context; older versions update the resources in
        // place and return the same context.
        if (Build.VERSION.SDK_INT >= 24) {
            Context localizedContext = context.createConfigurationContext(updatedConfiguration);
            return localizedContext;
        }
        resources.updateConfiguration(updatedConfiguration, resources.getDisplayMetrics());
        return context;
    }

    public static final String getLocaleTag(Context context) {
        Locale appLocale = getAppLocale(context);
        String country = appLocale.getCountry();
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps lowercasing independent of the device language. Example: Locale("pt",
        // "BR") gives "pt_br", while a blank country gives just "pt".
        String countryCode = country.toLowerCase(locale);
        String language = appLocale.getLanguage();
        String languageCode = language.toLowerCase(locale);
        if (StringsKt.isBlank(countryCode)) {
            return languageCode;
        }
        return languageCode + "_" + countryCode;
    }
}
