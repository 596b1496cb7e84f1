/*
 * Emits, for each Preferences snapshot, the boolean stored under a key built from a
 * SettingsDataStore and a PermissionType; collect hands that pair to the nested collector, which
 * rebuilds the key on every emission.
 */
package app.settings.datastore

import app.data.model.PermissionType
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PermissionFlow(
    private val upstream: Flow<Preferences>,
    private val key: SettingsDataStore,
    private val owner: PermissionType
) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>)  =
        upstream.collect(PermissionFlowCollector(collector,key, owner))

    class PermissionFlowCollector(
        private val collector: FlowCollector<Boolean>,
        private val key: SettingsDataStore,
        private val owner: PermissionType
    ) : FlowCollector<Preferences> {
        // A missing entry emits true, not false.
        override suspend fun emit(value: Preferences) =
            collector.emit(value[SettingsDataStore.permissionDeniedKey(key, owner)] ?: true)
    }
}
