/*
 * Declares app-level preference flows and Kotlin suspend setters for the open counter, the rated
 * flag, the suggestion dialog and a per-permission denied dialog, and adds default methods that
 * expose them under other names. Setters take a Continuation and return Object, following the
 * Kotlin suspend convention, in which the result is either the value or a suspension marker.
 */
package app.contracts;

import app.data.model.PermissionType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import app.settings.datastore.DefaultFalseSettingFlow;
import app.settings.datastore.IntSettingFlow;
import app.settings.datastore.PermissionFlow;
import app.settings.datastore.SettingFlow;

public interface AppActionSource {
    SettingFlow getShowSuggestionDialog();
    DefaultFalseSettingFlow getIsAppRated();
    /**
     * The Integer result is delivered through the continuation.
     */
    Object incrementOpensCounter(Continuation<? super Integer> result);
    PermissionFlow getPermissionDenied(PermissionType type);
    Object setIsAppRated(boolean success, Continuation<? super Unit> callback);
    IntSettingFlow getOpensCounter();
    Object setShowPermissionDeniedDialog(PermissionType type, boolean value, Continuation<? super Unit> callback);
    Object setShowSuggestionDialog(boolean value, Continuation<? super Unit> callback);

    // The names PreferencesRepositoryImpl reads them by.

    /** The suggestion-dialog switch. */
    default Flow<Boolean> observeDarkMode() { return getShowSuggestionDialog(); }

    /** The app-rated flag. */
    default Flow<Boolean> observeSpeakEnabled() { return getIsAppRated(); }

    /** How many times the app was opened. */
    default Flow<Integer> observeSearchCount() { return getOpensCounter(); }

    /**
     * Returns the permission-denied flow for the given type.
     */
    default Flow<Boolean> observeSetting(PermissionType type) { return getPermissionDenied(type); }

    /**
     * Each setter below forwards its arguments and continuation unchanged, so it suspends and
     * returns exactly as the set method it calls.
     */
    default Object setSpeakEnabled(boolean rated, Continuation<? super Unit> callback) {
        return setIsAppRated(rated, callback);
    }

    default Object setDarkModeEnabled(boolean show, Continuation<? super Unit> callback) {
        return setShowSuggestionDialog(show, callback);
    }

    default Object updateSetting(PermissionType type, boolean show, Continuation<? super Unit> callback) {
        return setShowPermissionDeniedDialog(type, show, callback);
    }
}
