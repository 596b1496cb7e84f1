/*
 * Supplies the selectable languages and the current language tag.
 */
package app.repository;

import java.util.ArrayList;

public interface LanguageSource {

    ArrayList getLanguages();
    String getCurrentLanguage();
}
