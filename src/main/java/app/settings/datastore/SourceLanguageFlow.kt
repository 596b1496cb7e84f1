/*
 * Emits the stored source language from each Preferences snapshot, or the fixed "auto_detect" when
 * the key is absent; LowerCaseFlow builds on it.
 */
package app.settings.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SourceLanguageFlow(
    private val upstream: Flow<Preferences>,
    private val keys: LanguageSettingsDataStore?
) : Flow<String> {

    /** The source language needs no default from the store ("auto_detect" is fixed). */
    constructor(upstream: Flow<Preferences>) : this(upstream, null)

    override suspend fun collect(collector: FlowCollector<String>) {

        // Each upstream snapshot yields one emission, so repeated identical values are not
        // filtered out.
        upstream.collect { preferences ->

            val sourceLanguage = preferences[LanguageSettingsDataStore.languageFromKey]
                ?: "auto_detect"

            val mappedValue = sourceLanguage

            collector.emit(mappedValue)
        }

    }

}
