/*
 * REPLACEMENT of ML Kit's IdentifiedLanguage (com.google.mlkit:language-id is not served here): a language tag
 * with its confidence, the members the app reads.
 */
package com.google.mlkit.nl.languageid;

public class IdentifiedLanguage {
    private final String languageTag;
    private final float confidence;

    public IdentifiedLanguage(String languageTag, float confidence) {
        this.languageTag = languageTag;
        this.confidence = confidence;
    }

    public String getLanguageTag() {
        return languageTag;
    }

    public float getConfidence() {
        return confidence;
    }
}
