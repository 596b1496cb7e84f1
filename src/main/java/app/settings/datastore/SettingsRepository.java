/*
 * Implements AppActionSource over the settings DataStore held by SettingsDataStore. Getters wrap
 * the store's data flow in a new flow object on each call. Three setters run an edit step through
 * PreferencesKt.edit, pass a suspension marker through and map a finished edit to Unit.
 * incrementOpensCounter is handed whole to SettingsDataStore, and its result is returned
 * unchanged.
 */
package app.settings.datastore;

import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.datastore.preferences.core.PreferencesKt;
import app.contracts.AppActionSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import app.data.model.PermissionType;

public final class SettingsRepository implements AppActionSource {

    public final SettingsDataStore settingsDataStore;

    // No suspend

    public SettingsRepository(SettingsDataStore settingsDataStore) {
        // Fails at construction on null rather than inside a later getter or setter.
        Intrinsics.checkNotNullParameter(settingsDataStore, "settingsDataStore");
        this.settingsDataStore = settingsDataStore;
    }

    @Override
    public final PermissionFlow getPermissionDenied(PermissionType permission) {
        // Rejects a null permission here, before any flow is built.
        Intrinsics.checkNotNullParameter(permission, "permission");
        // Unlike the other getters, this wrapper also receives the SettingsDataStore and the
        // permission.
        return new PermissionFlow(
                ((PreferenceDataStore) this.settingsDataStore.getDataStore()).getData(),
                this.settingsDataStore,
                permission);
    }

    @Override
    public final IntSettingFlow getOpensCounter() {
        // The cast to PreferenceDataStore throws ClassCastException if the store is of another
        // type.
        return new IntSettingFlow(((PreferenceDataStore) this.settingsDataStore.getDataStore()).getData());
    }

    @Override
    public final DefaultFalseSettingFlow getIsAppRated() {
        return new DefaultFalseSettingFlow(((PreferenceDataStore) this.settingsDataStore.getDataStore()).getData());
    }

    @Override
    public final SettingFlow getShowSuggestionDialog() {
        return new SettingFlow(((PreferenceDataStore) this.settingsDataStore.getDataStore()).getData());
    }

    // Suspend

    @Override
    public final Object setShowPermissionDeniedDialog(PermissionType permissionType, boolean z2,
            Continuation continuation) {
        // The step gets the SettingsDataStore so it can look up the key for this permission. Its
        // null continuation marks it as a template that edit's invoke copies.
        Object edited = PreferencesKt.edit(this.settingsDataStore.getDataStore(),
                                           new SetShowPermissionDeniedDialog(this.settingsDataStore, permissionType, z2, null),
                                           continuation);
        // COROUTINE_SUSPENDED is returned as is so the caller suspends; otherwise the edit has
        // finished and Unit is returned.
        return edited == CoroutineSingletons.COROUTINE_SUSPENDED ? edited : Unit.INSTANCE;
    }

    @Override
    public final Object setIsAppRated(boolean z2, Continuation continuation) {
        Object edited = PreferencesKt.edit(this.settingsDataStore.getDataStore(),
                                           new SetIsAppRated(z2, null),
                                           continuation);
        return edited == CoroutineSingletons.COROUTINE_SUSPENDED ? edited : Unit.INSTANCE;
    }

    @Override
    public final Object incrementOpensCounter(Continuation<? super Integer> continuation) {
        // There is no Unit mapping here: whatever SettingsDataStore returns, the suspension marker
        // or the Integer result, reaches the caller.
        return this.settingsDataStore.incrementOpensCounter(continuation);
    }

    @Override
    public final Object setShowSuggestionDialog(boolean z2, Continuation continuation) {
        Object edited = PreferencesKt.edit(this.settingsDataStore.getDataStore(),
                                           new SetShowSuggestionDialog(z2, null),
                                           continuation);
        return edited == CoroutineSingletons.COROUTINE_SUSPENDED ? edited : Unit.INSTANCE;
    }
}
