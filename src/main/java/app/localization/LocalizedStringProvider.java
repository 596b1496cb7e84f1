/*
 * Looks up app string resources through a Resources object built for the default locale, and
 * reports the app's language code. translate finds strings by resource name and falls back to an
 * empty string, while getString takes an id and lets a missing one throw. getLocaleCode prefers
 * the system_language entry stored in the app_language preferences, otherwise building a lowercase
 * language_country code from the default locale.
 */
package app.localization;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import app.strings.StringProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LocalizedStringProvider implements StringProvider {
    public final Context context;

    /**
     * Resolves the name at runtime with getIdentifier; an unknown name gives id 0, getString then
     * throws NotFoundException, and the empty string is returned.
     */
    @Override
    public final String translate(String name) {
        String string;
        Intrinsics.checkNotNullParameter(name, "name");
        Resources resources = getLocalizedResources();
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "baseContext.packageName");
        try {
            string = resources.getString(resources.getIdentifier(name, "string", packageName));
            Intrinsics.checkNotNullExpressionValue(string, "{\n        val resId = ge\u2026   getString(resId)\n    }");
        } catch (Resources.NotFoundException e) {
            string = "";
        }
        return string;
    }

    @Override
    public final String getLocaleCode() {
        Intrinsics.checkNotNullParameter(context, "context");
        Locale locale = Locale.getDefault();
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("app_language", 0);
        String language = locale.getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "locale.language");
        Locale root = Locale.ROOT;
        // Lowercasing with Locale.ROOT keeps the code independent of the current locale's case
        // rules.
        String languageCode = language.toLowerCase(root);
        Intrinsics.checkNotNullExpressionValue(languageCode, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        String country = locale.getCountry();
        Intrinsics.checkNotNullExpressionValue(country, "locale.country");
        String countryCode = country.toLowerCase(root);
        Intrinsics.checkNotNullExpressionValue(countryCode, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // The stored value wins; without one, a default locale of en_US yields "en_us".
        String string = sharedPreferences.getString("system_language", languageCode + '_' + countryCode);
        if (string == null) {
            string = "en_us";
        }
        return string;
    }

    public LocalizedStringProvider(Context context) {
        this.context = context;
    }

    /**
     * Copies the configuration so the context's own is left alone, then sets the default locale on
     * the copy; a new configuration context is created on every call.
     */
    public final Resources getLocalizedResources() {
        Context context = this.context;
        Configuration configuration = context.getResources().getConfiguration();
        Configuration localizedConfiguration = new Configuration(configuration);
        localizedConfiguration.setLocale(Locale.getDefault());
        Resources resources = context.createConfigurationContext(localizedConfiguration).getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "localizedContext.resources");
        return resources;
    }

    /**
     * Unlike translate, an unknown id is not caught here and surfaces as
     * Resources.NotFoundException.
     */
    @Override
    public final String getString(int id) {
        String string = getLocalizedResources().getString(id);
        Intrinsics.checkNotNullExpressionValue(string, "getResources().getString(id)");
        return string;
    }
}
