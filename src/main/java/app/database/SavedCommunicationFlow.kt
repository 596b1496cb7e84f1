/*
 * Turns the DAO's entity stream into a stream of domain communications. Collecting it subscribes
 * upstream through a wrapping collector that maps each emitted list with the data source's
 * toCommunication and forwards the result, so mapping runs once per emission and only while the
 * stream is collected.
 */
package app.database

import app.entities.SavedCommunicationEntity
import app.translation.model.SavedCommunication
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class SavedCommunicationFlow(
    @JvmField val upstream: Flow<List<SavedCommunicationEntity>>,
    @JvmField val mapper: SavedCommunicationDataSourceImpl
) : Flow<List<SavedCommunication>> {
    class SavedCommunicationFlowCollector<T>(
        @JvmField val collector: FlowCollector<T>,
        @JvmField val mapper: SavedCommunicationDataSourceImpl
    ) : FlowCollector<List<SavedCommunicationEntity>> {

        override suspend fun emit(value: List<SavedCommunicationEntity>) {
            collector.emit(value.map(mapper::toCommunication) as T)
        }
    }

    override suspend fun collect(collector: FlowCollector<List<SavedCommunication>>) {
        upstream.collect(SavedCommunicationFlowCollector(collector, mapper))
    }
}
