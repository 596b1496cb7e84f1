package app.settings.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DefaultLocaleFlow(
    private val upstream: Flow<Preferences>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {

        upstream.collect { preferences ->

            val locales = preferences[LanguageSettingsDataStore.KEY_DIC_LANGAUGE] ?: "en_gb;en-gb"

            collector.emit(locales)
        }

    }

}
