/*
 * Edit step that stores a target language code unchanged under
 * LanguageSettingsDataStore.languageToKey. LanguageSettingsRepository.changeLanguageTo passes an
 * instance built with a null continuation to PreferencesKt.edit. Edit calls invoke with the
 * MutablePreferences, create binds them to a fresh copy, and invokeSuspend writes the code and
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

@DebugMetadata(c = "com.pritatia.core.datastore.impl.LanguageSettingsDataStore$changeLanguageTo$2", f = "LanguageSettingsDataStore.kt", l = {}, m = "invokeSuspend")
public final class ChangeLanguageTo extends SuspendLambda
        implements Function2<Object, Object, Object> {

    // Filled by create; via invoke it is the MutablePreferences under edit.
    public Object preferences;

    public final String languageCode;

    public ChangeLanguageTo(String str, Continuation<? super ChangeLanguageTo> continuation) {
        // Arity 2: the preferences and the continuation.
        super(2, (Continuation) continuation);
        this.languageCode = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj,
            Continuation<?> continuation) {
        // Copies the code into the instance that will run.
        ChangeLanguageTo changeLanguageTo = new ChangeLanguageTo(this.languageCode, (Continuation) continuation);
        changeLanguageTo.preferences = obj;
        return (Continuation<Unit>) (Continuation) changeLanguageTo;
    }

    @Override
    public final Object invoke(Object obj,
            Object continuation) {
        return ((ChangeLanguageTo) (Object) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws only for a failure result; invoke passes Unit.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(LanguageSettingsDataStore.languageToKey, this.languageCode);
        return Unit.INSTANCE;
    }

}
