/*
 * Edit step that stores a boolean under SettingsDataStore.isAppRatedKey.
 * SettingsRepository.setIsAppRated passes an instance built with a null continuation to
 * PreferencesKt.edit. Edit calls invoke with the MutablePreferences, and invoke uses create to
 * make an instance bound to them. invokeSuspend writes the flag and returns Unit without
 * suspending.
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

@DebugMetadata(c = "com.pritatia.core.datastore.impl.SettingsDataStore$setIsAppRated$2", f = "SettingsDataStore.kt", l = {}, m = "invokeSuspend")
public final class SetIsAppRated extends SuspendLambda
        implements Function2<Object, Object, Object> {
    // Holds the object given to create; through invoke it is the MutablePreferences being edited.
    public Object preferences;

    public final boolean value;

    public SetIsAppRated(boolean z2, Continuation<? super SetIsAppRated> continuation) {
        // Arity 2: the preferences and the continuation.
        super(2, (Continuation) continuation);
        this.value = z2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The flag is copied so the running instance writes the value the repository was given.
        SetIsAppRated setIsAppRated = new SetIsAppRated(this.value, (Continuation) continuation);
        setIsAppRated.preferences = obj;
        return (Continuation<Unit>) (Continuation) setIsAppRated;
    }

    @Override
    public final Object invoke(Object obj,
            Object continuation) {
        return ((SetIsAppRated) (Object) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke passes Unit, so this throws only if a failure result is handed in directly.
        ResultKt.throwOnFailure(obj);
        Preferences.Key<Boolean> key = SettingsDataStore.isAppRatedKey;
        ((MutablePreferences) this.preferences).set(key, Boolean.valueOf(this.value));
        return Unit.INSTANCE;
    }

}
