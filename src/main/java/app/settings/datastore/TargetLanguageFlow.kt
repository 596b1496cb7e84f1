/*
 * Emits the stored target language from each Preferences snapshot; TargetLowerCaseFlow lowercases
 * it.
 */
package app.settings.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TargetLanguageFlow(
    private val upstream: Flow<Preferences>,
    private val keys: LanguageSettingsDataStore
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {

        // The fallback LanguageSettingsDataStore.localeCode(keys) is evaluated only for snapshots
        // without languageToKey, because the elvis right side runs lazily.
        upstream.collect { preferences ->

            val targetLanguage = preferences[LanguageSettingsDataStore.languageToKey]
                ?: LanguageSettingsDataStore.localeCode(keys)

            val mappedValue = targetLanguage


            collector.emit(mappedValue)
        }

    }

}
