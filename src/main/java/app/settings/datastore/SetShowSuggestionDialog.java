/*
 * Edit step that stores a boolean under SettingsDataStore.suggestionDialogKey.
 * SettingsRepository.setShowSuggestionDialog passes an instance built with a null continuation to
 * PreferencesKt.edit. Edit calls invoke with the MutablePreferences, create binds them to a fresh
 * instance, and invokeSuspend writes the flag and returns Unit without suspending.
 */
package app.settings.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.pritatia.core.datastore.impl.SettingsDataStore$setShowSuggestionDialog$2", f = "SettingsDataStore.kt", l = {}, m = "invokeSuspend")
public final class SetShowSuggestionDialog extends SuspendLambda
        implements Function2<Object, Object, Object> {

    // Filled by create; through invoke it is the MutablePreferences being edited.
    public Object preferences;

    public final boolean value;

    public SetShowSuggestionDialog(boolean z2, Continuation<? super SetShowSuggestionDialog> continuation) {
        // Arity 2: the preferences and the continuation.
        super(2, (Continuation) continuation);
        this.value = z2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The flag is carried into the running instance.
        SetShowSuggestionDialog setShowSuggestionDialog = new SetShowSuggestionDialog(this.value, (Continuation) continuation);
        setShowSuggestionDialog.preferences = obj;
        return (Continuation<Unit>) (Continuation) setShowSuggestionDialog;
    }

    @Override
    public final Object invoke(Object obj,
            Object continuation) {
        return ((SetShowSuggestionDialog) (Object) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only a failure result passed in throws here; invoke passes Unit.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences =
                (MutablePreferences) this.preferences;
        Preferences.Key<Boolean> key = SettingsDataStore.suggestionDialogKey;
        // The boolean is boxed to match the Boolean key type.
        mutablePreferences.set(key, Boolean.valueOf(this.value));
        return Unit.INSTANCE;

    }
}
