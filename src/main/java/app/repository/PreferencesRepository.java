package app.repository;

import app.data.model.PermissionType;

import kotlinx.coroutines.flow.Flow;

import kotlin.Result;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Preference flows and writes; every write reports its outcome through a Result.
 */
public interface PreferencesRepository {
    Flow<Boolean> observeDarkMode();
    /**
     * Each setting is observed by its PermissionType key as its own Boolean flow.
     */
    Flow<Boolean> observeSetting(PermissionType key);
    Flow<Boolean> observeSpeakEnabled();
    Object resetSettings(Continuation<? super Result<Unit>> continuation);
    Object setDarkModeEnabled(boolean enabled, Continuation<? super Result<Unit>> continuation);
    Object updateSetting(PermissionType key, boolean enabled, Continuation<? super Result<Unit>> continuation);
    public Object setSpeakEnabled(boolean enabled, Continuation<? super Result<Unit>> continuation);

    /**
     * Emits the search count as an Integer flow.
     */
    Flow<Integer> observeSearchCount();

    // The names PreferencesRepositoryImpl implements them under (the ones above bridge to these).

    Object setIsAppRated(boolean rated, Continuation<? super Result<Unit>> continuation);
    /** Counts one more app open (and logs the milestone opens). */
    Object incrementOpensCounter(Continuation<? super Result<Unit>> continuation);
    Object setShowSuggestionDialog(boolean show, Continuation<? super Result<Unit>> continuation);
    Object setShowPermissionDeniedDialog(PermissionType permission, boolean show, Continuation<? super Result<Unit>> continuation);

    /** The app-rated flag, under the name the review use cases read it by. */
    default Flow<Boolean> observeKeepScreenOnEnabled() { return observeSpeakEnabled(); }

    default Object setKeepScreenOnEnabled(boolean rated, Continuation<? super Result<Unit>> continuation) {
        return setIsAppRated(rated, continuation);
    }
}
