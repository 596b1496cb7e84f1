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
}
