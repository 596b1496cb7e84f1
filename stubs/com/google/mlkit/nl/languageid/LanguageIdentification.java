/*
 * REPLACEMENT of ML Kit's language identification entry point (com.google.mlkit:language-id is not served here).
 * Only the members the app calls (app.api.LanguageIdentifierApiImpl); the work is handed to
 * com.optimaize.languagedetector:language-detector (see LanguageIdentifier).
 */
package com.google.mlkit.nl.languageid;

public final class LanguageIdentification {
    private LanguageIdentification() {
    }

    public static LanguageIdentifier getClient() {
        return new LanguageIdentifier();
    }
}
