package app.database

import app.entities.DictionaryEntity
import app.translation.model.DictionaryItem
import mapping.toDictionaryItems
import stream.DataCollector
import stream.DataFlow

/**
 * Mapping flow
 * Input: List<DictionaryEntity> (Raw DB data)
 * Output: List<DictionaryItem> (Domain model)
 */
class DictionaryFavouritesFlow(@JvmField val upstream: DataFlow<List<DictionaryEntity>>) :
    DataFlow<List<DictionaryItem>> {
    /**
     * Collects values from the underlying flow, maps them to a new type, and emits
     * them to the specified [DataCollector].
     */
    class FavouritesFlowCollector<T>(@JvmField val collector: DataCollector<T>) :
        DataCollector<List<DictionaryEntity>> {
        /**
         * Each upstream list is converted whole, so an empty entity list emits an empty item list
         * rather than skipping the emission.
         */
        override suspend fun emit(value: List<DictionaryEntity>) {
            // Transforms entities into domain items
            collector.emit(value.toDictionaryItems() as T)
        }
    }

    /**
     * Nothing is collected until a caller collects this flow; every collection starts its own
     * upstream collection.
     */
    override suspend fun collect(collector: DataCollector<List<DictionaryItem>>) {
        upstream.collect(FavouritesFlowCollector(collector))
    }
}
