/*
 * Converts each upstream Preferences snapshot into the suggestionDialogKey boolean; collect
 * delegates to the nested collector, which reads the key on every emission.
 */
package app.settings.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingFlow(private val upstream: Flow<Preferences>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(SettingFlowCollector(collector))


    class SettingFlowCollector(private val collector: FlowCollector<Boolean>) :
        FlowCollector<Preferences> {
        // An unset key emits true, unlike the false default in DefaultFalseSettingFlow.
        override suspend fun emit(value: Preferences) =
            collector.emit(value[SettingsDataStore.suggestionDialogKey] ?: true)
    }
}
