/*
 * Edit step that stores a per-permission boolean in the settings preferences. The key is not a
 * static field: invokeSuspend asks SettingsDataStore.permissionDeniedKey for the key of the
 * captured PermissionType. That is why the step carries the SettingsDataStore as well as the
 * permission and the value. SettingsRepository passes an instance built with a null continuation
 * to PreferencesKt.edit. Edit's call to invoke binds a copy to the MutablePreferences through
 * create, and invokeSuspend writes the flag and returns Unit without suspending.
 */
package app.settings.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.data.model.PermissionType;
import kotlin.ResultKt;

@DebugMetadata(c = "com.pritatia.core.datastore.impl.SettingsDataStore$setShowPermissionDeniedDialog$2", f = "SettingsDataStore.kt", l = {}, m = "invokeSuspend")
public final class SetShowPermissionDeniedDialog extends SuspendLambda
        implements Function2<Object, Object, Object> {
    // Set by create; via invoke it holds the MutablePreferences under edit.
    public Object preferences;

    public final PermissionType permission;

    // Used here only to look up the key for the permission.
    public final SettingsDataStore settingsDataStore;

    public final boolean value;

    public SetShowPermissionDeniedDialog(SettingsDataStore settingsDataStore,
            PermissionType permissionType,
            boolean z2,
            Continuation<? super SetShowPermissionDeniedDialog> continuation) {
        // Arity 2: the preferences and the continuation.
        super(2, (Continuation) continuation);
        this.settingsDataStore = settingsDataStore;
        this.permission = permissionType;
        this.value = z2;
    }

    @Override
    public final Continuation<Unit> create(Object obj,
            Continuation<?> continuation) {
        // All three captured values go into the new instance, so it writes the same permission and
        // flag as the one the repository built.
        PermissionType permissionType = this.permission;
        boolean z2 = this.value;
        SetShowPermissionDeniedDialog setShowPermissionDeniedDialog =
                new SetShowPermissionDeniedDialog(this.settingsDataStore, permissionType, z2, (Continuation) continuation);
        setShowPermissionDeniedDialog.preferences = obj;
        return (Continuation<Unit>) (Continuation) setShowPermissionDeniedDialog;
    }

    @Override
    public final Object invoke(Object obj,
            Object continuation) {
        return ((SetShowPermissionDeniedDialog) (Object) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws only for a failure result; invoke passes Unit.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        // The key is computed on each run from the captured permission rather than read from a
        // static field.
        Preferences.Key permissionDeniedKey =
                SettingsDataStore.permissionDeniedKey(this.settingsDataStore, this.permission);
        mutablePreferences.set(permissionDeniedKey, Boolean.valueOf(this.value));
        return Unit.INSTANCE;
    }

}
