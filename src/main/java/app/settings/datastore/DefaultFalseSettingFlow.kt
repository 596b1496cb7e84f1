/*
 * Turns each upstream Preferences snapshot into the boolean stored under isAppRatedKey; collect
 * wraps the downstream collector in the nested collector, which converts every emission as it
 * passes through.
 */
package app.settings.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DefaultFalseSettingFlow(private val upstream: Flow<Preferences>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(DefaultFalseSettingFlowCollector(collector))


    class DefaultFalseSettingFlowCollector(private val collector: FlowCollector<Boolean>) :
        FlowCollector<Preferences> {
        // A missing key emits false rather than null.
        override suspend fun emit(value: Preferences) =
            collector.emit(value[SettingsDataStore.isAppRatedKey] ?: false)
    }
}
