/*
 * Reads the app-opens counter from every Preferences snapshot and emits 0 until the key is first
 * written; SettingsDataStore takes its first value after incrementing.
 */
package app.settings.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OpensCounterFlow(
    private val upstream: Flow<Preferences>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {

        upstream.collect { preferences ->

            val counter = preferences[SettingsDataStore.opensCounterKey] ?: 0

            collector.emit(counter)
        }

    }

}
