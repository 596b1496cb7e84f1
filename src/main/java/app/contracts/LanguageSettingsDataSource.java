/*
 * Declares language settings as flows: the from and to language codes, the dictionary language
 * pair and the show-onboarding flag, plus suspend setters and a swap. Default methods re-expose
 * these under other names. The setters pass the Continuation through, so they suspend and return
 * exactly as the method they forward to.
 */
package app.contracts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import app.data.model.DictionaryLanguage;
import app.settings.datastore.BooleanSettingFlow;
import app.settings.datastore.LocalePairFlow;
import app.settings.datastore.LowerCaseFlow;
import app.settings.datastore.TargetLowerCaseFlow;

public interface LanguageSettingsDataSource {
    TargetLowerCaseFlow getLanguageTo();
    /**
     * Suspends like the setters, and its Unit result arrives through the continuation.
     */
    Object swapLanguages(Continuation<? super Unit> continuation);
    Object updateShowOnboarding(boolean enabled, Continuation<? super Unit> callback);
    Object changeLanguageFrom(String token, Continuation<? super Unit> continuation);
    LowerCaseFlow getLanguageFrom();
    Object changeLanguageTo(String token, Continuation<? super Unit> continuation);
    BooleanSettingFlow getLanguagePair();
    Object changeDictionaryLanguage(DictionaryLanguage language, Continuation<? super Unit> continuation);
    LocalePairFlow getDictionaryLanguage();

    // The names LanguageSettingsRepositoryImpl reads them by.

    /** The show-onboarding flag. */
    default Flow<Boolean> observeDarkMode() { return getLanguagePair(); }

    /** The "from" language code. */
    default Flow<String> getTtsSettings() { return getLanguageFrom(); }

    /** The "to" language code. */
    default Flow<String> getLanguageSettings() { return getLanguageTo(); }

    /** The dictionary language as (fullCode, code). */
    default LocalePairFlow getSpeechSettings() { return getDictionaryLanguage(); }

    /**
     * Mind the pairing: setTargetLanguage writes the "from" code and setSpeakLanguage the "to"
     * code, so callers must pick by effect rather than by name.
     */
    default Object setTargetLanguage(String code, Continuation<? super Unit> continuation) {
        return changeLanguageFrom(code, continuation);
    }

    default Object setSpeakLanguage(String code, Continuation<? super Unit> continuation) {
        return changeLanguageTo(code, continuation);
    }

    /**
     * saveHistoryItem writes the dictionary language and setDarkMode the show-onboarding flag.
     */
    default Object saveHistoryItem(DictionaryLanguage language, Continuation<? super Unit> continuation) {
        return changeDictionaryLanguage(language, continuation);
    }

    default Object setDarkMode(boolean show, Continuation<? super Unit> continuation) {
        return updateShowOnboarding(show, continuation);
    }
}
