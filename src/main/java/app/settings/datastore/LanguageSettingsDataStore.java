/*
 * Defines the preference keys of the "languages" store and keeps the DataStore they are read and
 * written through. It also builds a default language code from the device locale. The edit steps
 * ChangeLanguageFrom, ChangeLanguageTo, ChangeDictionaryLanguage, UpdateShowOnboarding and
 * SwapLanguages use the keys statically. LanguageSettingsRepository reaches the store only through
 * getDataStore, and SwapLanguages calls localeCode when no target code is stored.
 */
package app.settings.datastore;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.Locale;

/**
 * Holds the keys and the data store for the "languages" preferences file.
 */
public final class LanguageSettingsDataStore {

    /**
     * One-slot array whose slot the static block leaves null.
     */
    public static final KProperty<Object>[] propertyReferences;

    public final Context context;
    public final DataStore<Preferences> languagesDataStore;

    static {
        KProperty<Object>[] properties = new KProperty[1];
        properties[0] = null; // no delegate property: the store comes from DataStores
        propertyReferences = properties;

        // Created in the static initializer, so they exist before any edit step reads them. The
        // three string keys hold codes, and the onboarding key holds a Boolean.
        languageFromKey = PreferencesKeys.stringKey("language_from_code");
        languageToKey = PreferencesKeys.stringKey("language_to_code");
        dictionaryLanguageKey = PreferencesKeys.stringKey("dictionary_language_code");
        showOnboardingKey = PreferencesKeys.booleanKey("show_onboarding_code");
    }

    public static final Preferences.Key<String> dictionaryLanguageKey;
    public static final Preferences.Key<String> languageFromKey;
    public static final Preferences.Key<String> languageToKey;
    public static final Preferences.Key<Boolean> showOnboardingKey;

    public LanguageSettingsDataStore(Context context) {
        this.context = context;
        // The store is taken once from DataStores and held in the field.
        this.languagesDataStore = DataStores.get(context, "languages");
    }

    /**
     * Builds language and country of the default locale joined by '_'. Example: default locale
     * en-US gives "en_us". A locale with no country, such as plain "fr", gives "fr_" because the
     * empty country still gets the separator.
     */
    public static final String localeCode(LanguageSettingsDataStore languageSettingsDataStore) {
        // getClass throws NullPointerException on a null argument, so a null store fails here even
        // though none of its fields is read.
        languageSettingsDataStore.getClass();
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "locale.language");
        // Locale.ROOT keeps lowercasing independent of the device's own case rules, such as the
        // Turkish dotted and dotless i.
        Locale locale2 = Locale.ROOT;
        String lowerCase = language.toLowerCase(locale2);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        String country = locale.getCountry();
        Intrinsics.checkNotNullExpressionValue(country, "locale.country");
        String lowerCase2 = country.toLowerCase(locale2);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return lowerCase + "_" + lowerCase2;
    }

    /**
     * Returns the data store that the constructor took from DataStores.
     */
    public final DataStore<Preferences> getDataStore() {
        // Every repository read and edit goes through this same instance.
        return this.languagesDataStore;
    }

}
