/*
 * REPLACEMENT of ML Kit's LanguageIdentifier (com.google.mlkit:language-id is not served here), members the app
 * calls only: identifyPossibleLanguages and close. It hands the work to Optimaize's language-detector (n-gram
 * profiles of 70 languages, built in), returning like ML Kit the languages above confidence 0.01, best first,
 * or "und" alone when none is found.
 */
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.optimaize.langdetect.DetectedLanguage;
import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.optimaize.langdetect.text.CommonTextObjectFactories;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LanguageIdentifier implements Closeable {
    public static final String UNDETERMINED_LANGUAGE_TAG = "und";
    private static LanguageDetector detector;

    LanguageIdentifier() {
    }

    private static synchronized LanguageDetector detector() throws IOException {
        if (detector == null) {
            detector = LanguageDetectorBuilder.create(NgramExtractors.standard())
                    .withProfiles(new LanguageProfileReader().readAllBuiltIn())
                    .build();
        }
        return detector;
    }

    public Task<List<IdentifiedLanguage>> identifyPossibleLanguages(String text) {
        try {
            List<IdentifiedLanguage> found = new ArrayList<>();
            for (DetectedLanguage d : detector().getProbabilities(
                    CommonTextObjectFactories.forDetectingShortCleanText().forText(text))) {
                if (d.getProbability() >= 0.01) {
                    found.add(new IdentifiedLanguage(d.getLocale().getLanguage(), (float) d.getProbability()));
                }
            }
            if (found.isEmpty()) {
                found = Collections.singletonList(new IdentifiedLanguage(UNDETERMINED_LANGUAGE_TAG, 1f));
            }
            // The Task is already complete here; ML Kit's completes later, off the calling thread.
            return Tasks.forResult(found);
        } catch (IOException | RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Releases nothing, unlike ML Kit's close; the shared detector stays loaded for every client.
     */
    @Override
    public void close() {
    }
}
