package app.repository;

import app.data.model.DictionaryLanguage;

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
    LanguageFlowMapper getSpeechSettings();
    SettingsLanguageFlow getTtsSettings();
    Flow<Boolean> observeDarkMode();
    /**
     * swapLanguages returns Serializable and an untyped continuation, unlike the typed write calls
     * below.
     */
    Serializable swapLanguages(Continuation continuation);
    Object getDarkMode(Continuation<? super Result<Boolean>> continuation);
    Object saveHistoryItem(DictionaryLanguage language, Continuation<? super Result<Unit>> continuation);
    Object setDarkMode(boolean enabled, Continuation<? super Result<Unit>> continuation);
    Object setSpeakLanguage(String code, Continuation<? super Result<Unit>> continuation);
    Object setTargetLanguage(String code, Continuation<? super Result<Unit>> continuation);
}
