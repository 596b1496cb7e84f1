/*
 * Implements LanguageSettingsDataSource over the "languages" DataStore held by
 * LanguageSettingsDataStore. Read methods wrap the store's data flow in flow objects that are
 * built anew on each call. Write methods pass one edit step to PreferencesKt.edit, which runs it
 * against a MutablePreferences and persists the result. Each write follows the suspend convention:
 * it hands the suspension marker back while the edit is pending and Unit once the edit has
 * finished.
 */
package app.settings.datastore;

import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.datastore.preferences.core.PreferencesKt;
import app.contracts.LanguageSettingsDataSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import app.data.model.DictionaryLanguage;

public final class LanguageSettingsRepository implements LanguageSettingsDataSource {

    public final LanguageSettingsDataStore dataStore;

    // No suspend

    public LanguageSettingsRepository(LanguageSettingsDataStore dataStore) {
        // Fails at construction on null, rather than later inside a getter or edit.
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        this.dataStore = dataStore;
    }

    @Override
    public final BooleanSettingFlow getLanguagePair() {
        // getData is called through a cast to PreferenceDataStore, so a store of another type
        // fails here with ClassCastException.
        return new BooleanSettingFlow(
                ((PreferenceDataStore) this.dataStore.getDataStore()).getData());
    }

    @Override
    public final LowerCaseFlow getLanguageFrom() {
        return new LowerCaseFlow(new SourceLanguageFlow(
                ((PreferenceDataStore) this.dataStore.getDataStore()).getData()));
    }

    @Override
    public final TargetLowerCaseFlow getLanguageTo() {
        // Unlike the flow in getLanguageFrom, this wrapper and the one in getDictionaryLanguage
        // also receive the LanguageSettingsDataStore itself.
        return new TargetLowerCaseFlow(new TargetLanguageFlow(
                ((PreferenceDataStore) this.dataStore.getDataStore()).getData(),
                this.dataStore));
    }

    @Override
    public final LocalePairFlow getDictionaryLanguage() {
        return new LocalePairFlow(new DefaultLocaleFlow(
                ((PreferenceDataStore) this.dataStore.getDataStore()).getData(),
                this.dataStore));
    }

    // Suspend

    @Override
    public final Object changeLanguageFrom(String languageCode, Continuation continuation) {
        // The edit step is built with a null continuation and serves only as a template; edit's
        // call to invoke creates the instance that actually runs.
        Object edited = PreferencesKt.edit(this.dataStore.getDataStore(), new ChangeLanguageFrom(languageCode, null), continuation);
        // If edit returns COROUTINE_SUSPENDED, it is passed on so the caller suspends. Any other
        // return means the edit has finished, and its result is replaced by Unit.
        return edited == CoroutineSingletons.COROUTINE_SUSPENDED ? edited : Unit.INSTANCE;
    }

    @Override
    public final Object changeLanguageTo(String languageCode, Continuation continuation) {
        Object edited = PreferencesKt.edit(this.dataStore.getDataStore(), new ChangeLanguageTo(languageCode, null), continuation);
        return edited == CoroutineSingletons.COROUTINE_SUSPENDED ? edited : Unit.INSTANCE;
    }

    @Override
    public final Object changeDictionaryLanguage(DictionaryLanguage dictionaryLanguage, Continuation continuation) {
        Object edited = PreferencesKt.edit(this.dataStore.getDataStore(), new ChangeDictionaryLanguage(dictionaryLanguage, null), continuation);
        return edited == CoroutineSingletons.COROUTINE_SUSPENDED ? edited : Unit.INSTANCE;
    }

    @Override
    public final Object swapLanguages(Continuation continuation) {
        // SwapLanguages gets the data store so it can fill a missing target code from the device
        // locale.
        Object edited = PreferencesKt.edit(this.dataStore.getDataStore(), new SwapLanguages(this.dataStore, null), continuation);
        return edited == CoroutineSingletons.COROUTINE_SUSPENDED ? edited : Unit.INSTANCE;
    }

    @Override
    public final Object updateShowOnboarding(boolean z2, Continuation continuation) {
        Object edited = PreferencesKt.edit(this.dataStore.getDataStore(), new UpdateShowOnboarding(z2, null), continuation);
        return edited == CoroutineSingletons.COROUTINE_SUSPENDED ? edited : Unit.INSTANCE;
    }

}
