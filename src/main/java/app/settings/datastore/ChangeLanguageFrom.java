/*
 * Edit step that stores a source language code unchanged under
 * LanguageSettingsDataStore.languageFromKey. LanguageSettingsRepository.changeLanguageFrom passes
 * an instance built with a null continuation to PreferencesKt.edit. Edit's call to invoke makes a
 * copy bound to the MutablePreferences through create, and invokeSuspend writes the code and
 * returns Unit without suspending.
 */
package app.settings.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.pritatia.core.datastore.impl.LanguageSettingsDataStore$changeLanguageFrom$2", f = "LanguageSettingsDataStore.kt", l = {}, m = "invokeSuspend")
public final class ChangeLanguageFrom extends SuspendLambda
        implements Function2<Object, Object, Object> {

    // Set only by create; through invoke it holds the MutablePreferences being edited.
    public Object preferences;

    public final String languageCode;

    public ChangeLanguageFrom(String str, Continuation<? super ChangeLanguageFrom> continuation) {
        // Arity 2: the preferences and the continuation.
        super(2, (Continuation) continuation);
        this.languageCode = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj,
            Continuation<?> continuation) {
        // The code is carried over so the running copy writes what the caller passed.
        ChangeLanguageFrom changeLanguageFrom = new ChangeLanguageFrom(this.languageCode, (Continuation) continuation);
        changeLanguageFrom.preferences = obj;
        return (Continuation<Unit>) (Continuation) changeLanguageFrom;
    }

    @Override
    public final Object invoke(Object obj,
            Object continuation) {
        return ((ChangeLanguageFrom) (Object) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only a failure result passed in makes this throw; invoke passes Unit.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(LanguageSettingsDataStore.languageFromKey, this.languageCode);
        return Unit.INSTANCE;
    }

}
