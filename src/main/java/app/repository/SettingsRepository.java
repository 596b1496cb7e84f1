package app.repository;

import app.data.model.DictionaryLanguage;
import app.data.model.Language;

import java.io.Serializable;

import kotlinx.coroutines.flow.Flow;

import kotlin.Result;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Settings for language, speech, text to speech and dark mode, with each write reported through a
 * Result.
 */
public interface SettingsRepository {
    ShortNameFlowMapper getLanguageSettings();
    Flow<Language> getSpeechSettings();
    Flow<Language> getTtsSettings();
    Flow<Boolean> observeDarkMode();
    /**
     * swapLanguages returns a typed Result of Boolean, like the typed write calls
     * below.
     */
    Object swapLanguages(Continuation<? super Result<Boolean>> continuation);
    Object getDarkMode(Continuation<? super Result<Boolean>> continuation);
    Object saveHistoryItem(DictionaryLanguage language, Continuation<? super Result<Unit>> continuation);
    Object setDarkMode(boolean enabled, Continuation<? super Result<Unit>> continuation);
    Object setSpeakLanguage(String code, Continuation<? super Result<Unit>> continuation);
    Object setTargetLanguage(String code, Continuation<? super Result<Unit>> continuation);

    // The names LanguageSettingsRepositoryImpl implements them under (the ones above bridge to these).

    /** True when the "from" language is the device language, so the camera should translate into it. */
    Object needToSwapLanguagesCamera(Continuation<? super Result<Boolean>> continuation);
    Object updateShowOnboarding(boolean show, Continuation<? super Result<Unit>> continuation);
    /** Sets the "to" language; "auto_detect" and blank codes fail. */
    Object updateLanguageTo(String fullCode, Continuation<? super Result<Unit>> continuation);
    Object updateDictionaryLanguage(DictionaryLanguage language, Continuation<? super Result<Unit>> continuation);
    /** Sets the "from" language; blank codes fail. */
    Object updateLanguageFrom(String fullCode, Continuation<? super Result<Unit>> continuation);
}
