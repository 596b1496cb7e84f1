/*
 * Exposes the opensCounterKey value from an upstream Preferences flow as a Flow<Int>; collect
 * wraps the downstream collector in the nested one, which converts each snapshot.
 */
package app.settings.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntSettingFlow(private val upstream: Flow<Preferences>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) =
        upstream.collect(IntSettingFlowCollector(collector))

    class IntSettingFlowCollector(private val collector: FlowCollector<Int>) :
        FlowCollector<Preferences> {
        // An absent key emits 0 rather than null.
        override suspend fun emit(value: Preferences) =
            collector.emit(value[SettingsDataStore.opensCounterKey] ?: 0)
    }
}
