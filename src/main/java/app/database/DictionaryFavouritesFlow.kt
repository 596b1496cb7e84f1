package app.database

import app.entities.DictionaryEntity
import app.translation.model.DictionaryItem
import mapping.toDictionaryItems
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

/**
 * Mapping flow
 * Input: List<DictionaryEntity> (Raw DB data)
 * Output: List<DictionaryItem> (Domain model)
 */
class DictionaryFavouritesFlow(@JvmField val upstream: Flow<List<DictionaryEntity>>) :
    Flow<List<DictionaryItem>> {
    /**
     * Collects values from the underlying flow, maps them to a new type, and emits
     * them to the specified [FlowCollector].
     */
    class FavouritesFlowCollector<T>(@JvmField val collector: FlowCollector<T>) :
        FlowCollector<List<DictionaryEntity>> {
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
    override suspend fun collect(collector: FlowCollector<List<DictionaryItem>>) {
        upstream.collect(FavouritesFlowCollector(collector))
    }
}
