/*
 * Edit step that stores a chosen DictionaryLanguage as one string under
 * LanguageSettingsDataStore.dictionaryLanguageKey.
 * LanguageSettingsRepository.changeDictionaryLanguage builds an instance with a null continuation
 * and hands it to PreferencesKt.edit. Edit calls invoke with the MutablePreferences being edited,
 * and invoke uses create to make a fresh instance bound to them. invokeSuspend then writes the
 * value and returns Unit without suspending.
 */
package app.settings.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.data.model.DictionaryLanguage;
import kotlin.ResultKt;

@DebugMetadata(c = "com.pritatia.core.datastore.impl.LanguageSettingsDataStore$changeDictionaryLanguage$2", f = "LanguageSettingsDataStore.kt", l = {}, m = "invokeSuspend")
public final class ChangeDictionaryLanguage extends SuspendLambda
        implements Function2<Object, Object, Object> {

    // Holds the object passed to create; when reached through invoke it is the MutablePreferences
    // under edit, and invokeSuspend casts it back.
    public Object preferences;

    public final DictionaryLanguage languagePair;

    public ChangeDictionaryLanguage(DictionaryLanguage dictionaryLanguage,
            Continuation<? super ChangeDictionaryLanguage> continuation) {
        // Arity 2 matches Function2: the preferences and the continuation.
        super(2, (Continuation) continuation);
        this.languagePair = dictionaryLanguage;
    }

    @Override
    public final Continuation<Unit> create(Object obj,
            Continuation<?> completion) {
        // The pair is copied into the new instance, so the instance that runs writes the same
        // language as the one the repository built.
        ChangeDictionaryLanguage changeDictionaryLanguage = new ChangeDictionaryLanguage(this.languagePair, (Continuation) completion);
        changeDictionaryLanguage.preferences = obj;
        return (Continuation<Unit>) (Continuation) changeDictionaryLanguage;
    }

    @Override
    public final Object invoke(Object obj,
            Object continuation) {
        return ((ChangeDictionaryLanguage) (Object) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke passes Unit here, so this throws only if a failure result is handed in directly.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(LanguageSettingsDataStore.dictionaryLanguageKey, this.languagePair.fullCode + ";" + this.languagePair.code);
        return Unit.INSTANCE;
    }

}
