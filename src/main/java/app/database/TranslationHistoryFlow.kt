package app.database

import app.entities.TranslationHistoryEntity
import app.translation.model.TranslationHistory
import stream.DataCollector
import stream.DataFlow

class TranslationHistoryFlow(
    @JvmField val upstream: DataFlow<List<TranslationHistoryEntity>>
) : DataFlow<List<TranslationHistory>> {
    class TranslationHistoryFlowCollector<T>(@JvmField val collector: DataCollector<T>) : DataCollector<List<TranslationHistoryEntity>> {
        /**
         * Every entity in the emitted list is converted, and the list keeps its order and size.
         */
        override suspend fun emit(value: List<TranslationHistoryEntity>) {
            collector.emit(value.map { it.toTranslationHistory() } as T)
        }
    }

    /**
     * Collecting this flow starts a new upstream collection with a mapping collector.
     */
    override suspend fun collect(collector: DataCollector<List<TranslationHistory>>) {
        upstream.collect(TranslationHistoryFlowCollector(collector))
    }
}
