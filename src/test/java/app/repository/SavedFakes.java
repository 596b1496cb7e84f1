package app.repository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.data.model.Dictionary;
import kotlin.coroutines.Continuation;

/** The outside parts the favourites use case asks about, for tests that never reach them. */
final class SavedFakes {
    /**
     * Not instantiable; only the nested fakes are used.
     */
    private SavedFakes() {
    }

    /** The app language is English. */
    static final class EnglishApp implements LanguageSource {
        /**
         * An empty language list, so nothing beyond the current language is offered.
         */
        @Override
        public ArrayList getLanguages() {
            return new ArrayList();
        }

        @Override
        public String getCurrentLanguage() {
            return "en_US";
        }
    }

    /** A dictionary with no languages to translate from. */
    static final class NoDictionary implements TextProcessor {
        @Override
        public ArrayList filterByQuery(List dictionaries, String query) {
            return new ArrayList();
        }

        @Override
        public String joinPhrases(List<Dictionary> dictionaries) {
            return "";
        }

        @Override
        public List getSuggestions() {
            return new ArrayList();
        }

        /**
         * Searching throws, so a favourites list that reached the dictionary search fails the test
         * instead of passing on made-up rows.
         */
        @Override
        public Serializable findWords(String text, String from, Continuation scope) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Serializable search(String text, String from, Continuation scope) {
            throw new UnsupportedOperationException();
        }
    }

    /** No translation is ever asked for. */
    static final class NoTranslation implements TranslationService {
        /**
         * Throws for the same reason: a test that triggers a translation fails loudly.
         */
        @Override
        public Object translateRemote(String text, String from, String to, Continuation continuation) {
            throw new UnsupportedOperationException();
        }
    }
}
