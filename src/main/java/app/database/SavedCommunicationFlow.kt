package app.database

import app.entities.SavedCommunicationEntity
import app.translation.model.SavedCommunication
import stream.DataCollector
import stream.DataFlow

class SavedCommunicationFlow(
    @JvmField val upstream: DataFlow<List<SavedCommunicationEntity>>,
    @JvmField val mapper: SavedCommunicationDataSourceImpl
) : DataFlow<List<SavedCommunication>> {
    /**
     * Converts each emitted entity list with the data source's mapper before passing it
     * downstream.
     */
    class SavedCommunicationFlowCollector<T>(
        @JvmField val collector: DataCollector<T>,
        @JvmField val mapper: SavedCommunicationDataSourceImpl
    ) : DataCollector<List<SavedCommunicationEntity>> {

        override suspend fun emit(value: List<SavedCommunicationEntity>) {
            collector.emit(value.map(mapper::toCommunication) as T)
        }
    }

    /**
     * Each collection wraps the caller's collector, so the mapping runs once per upstream
     * emission.
     */
    override suspend fun collect(collector: DataCollector<List<SavedCommunication>>) {
        upstream.collect(SavedCommunicationFlowCollector(collector, mapper))
    }
}
