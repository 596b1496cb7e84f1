/*
 * Wraps a flow of history entities so that collectors receive domain history lists. Collection
 * subscribes upstream through a collector that converts each element of every emitted list and
 * passes the new list on.
 */
package app.database

import app.entities.TranslationHistoryEntity
import app.translation.model.TranslationHistory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class TranslationHistoryFlow(
    @JvmField val upstream: Flow<List<TranslationHistoryEntity>>
) : Flow<List<TranslationHistory>> {
    class TranslationHistoryFlowCollector<T>(@JvmField val collector: FlowCollector<T>) : FlowCollector<List<TranslationHistoryEntity>> {
        override suspend fun emit(value: List<TranslationHistoryEntity>) {
            collector.emit(value.map { it.toTranslationHistory() } as T)
        }
    }

    override suspend fun collect(collector: FlowCollector<List<TranslationHistory>>) {
        upstream.collect(TranslationHistoryFlowCollector(collector))
    }
}
