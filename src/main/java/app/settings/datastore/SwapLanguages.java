/*
 * Edit step that exchanges the source and target language codes of the "languages" preferences
 * inside one edit. It reads both codes before writing either. A missing source becomes
 * "auto_detect" and a missing target becomes LanguageSettingsDataStore.localeCode. Each code is
 * then written under the other's key. LanguageSettingsRepository.swapLanguages runs it through
 * PreferencesKt.edit, whose call to invoke binds the MutablePreferences to a fresh instance
 * through create.
 */
package app.settings.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.pritatia.core.datastore.impl.LanguageSettingsDataStore$swapLanguages$2", f = "LanguageSettingsDataStore.kt", l = {}, m = "invokeSuspend")
public final class SwapLanguages extends SuspendLambda
        implements Function2<Object, Object, Object> {

    // Set by create; through invoke it holds the MutablePreferences under edit.
    public Object preferences;

    // Used only to compute the locale-based default for a missing target code.
    public final LanguageSettingsDataStore dataStore;

    public SwapLanguages(LanguageSettingsDataStore languageSettingsDataStore, Continuation<? super SwapLanguages> continuation) {
        super(2, (Continuation) continuation);
        this.dataStore = languageSettingsDataStore;
    }

    @Override
    public final Continuation<Unit> create(Object obj,
            Continuation<?> continuation) {
        // The data store reference is carried into the running instance.
        SwapLanguages swapLanguages = new SwapLanguages(this.dataStore, (Continuation) continuation);
        swapLanguages.preferences = obj;
        return (Continuation<Unit>) (Continuation) swapLanguages;
    }

    @Override
    public final Object invoke(Object obj,
            Object continuation) {
        return ((SwapLanguages) (Object) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws only for a failure result; invoke passes Unit.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        // Both reads must come before the first set. Reading the target after the source has been
        // overwritten would return the new value, and both keys would end up equal.
        String languageFrom = mutablePreferences.get(LanguageSettingsDataStore.languageFromKey);
        if (languageFrom == null) {
            // getClass throws on a null store, as localeCode does.
            this.dataStore.getClass();
            // With no stored source, the target holds "auto_detect" after the swap.
            languageFrom = "auto_detect";
        }
        String languageTo = mutablePreferences.get(LanguageSettingsDataStore.languageToKey);
        if (languageTo == null) {
            // Example: target missing, source "de", default locale en-US; afterwards the source is
            // "en_us" and the target is "de".
            languageTo = LanguageSettingsDataStore.localeCode(this.dataStore);
        }
        mutablePreferences.set(LanguageSettingsDataStore.languageFromKey, languageTo);
        mutablePreferences.set(LanguageSettingsDataStore.languageToKey, languageFrom);
        return Unit.INSTANCE;
    }

}
