package app.settings.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DefaultLocaleFlow(
    private val upstream: Flow<Preferences>
) : Flow<String> {

    /** The form the "languages" store builds; the dictionary default needs nothing from the store. */
    constructor(upstream: Flow<Preferences>, keys: LanguageSettingsDataStore) : this(upstream)

    override suspend fun collect(collector: FlowCollector<String>) {

        upstream.collect { preferences ->

            val locales = preferences[LanguageSettingsDataStore.dictionaryLanguageKey] ?: "en_gb;en-gb"

            collector.emit(locales)
        }

    }

}
