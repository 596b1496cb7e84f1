/*
 * Holds a locale, set to the JVM default at construction, alongside a language provider that
 * starts null.
 */
package app.locale;

import app.task.LanguageProvider;

import java.util.Locale;

public final class LocaleHolder {
    public LanguageProvider languageProvider;
    public Locale locale;

    public LocaleHolder() {
        Locale defaultLocale = Locale.getDefault();
        this.locale = defaultLocale;
    }
}
