/*
 * Turns each list of stored translation history into History items, keeping only the first entry
 * for each combination of type, from, to, source and result. Every collect subscribes to the
 * delegate through a HistoryCollector, which maps each list and passes it downstream.
 */
package app.repository

import app.data.model.History
import app.translation.model.TranslationHistory
import app.repository.ResponseMappersKt.toWordModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps stored translation history to [History] items, dropping duplicate entries.
 */

class HistoryFlow(
    private val delegate: Flow<List<TranslationHistory>>
) : Flow<List<History>> {

    override suspend fun collect(collector: FlowCollector<List<History>>) {
        delegate.collect(HistoryCollector(collector))
    }

    private class HistoryCollector(
        private val downstream: FlowCollector<List<History>>
    ) : FlowCollector<List<TranslationHistory>> {
        override suspend fun emit(value: List<TranslationHistory>) {
            val mapped = value
                .distinctBy {
                    // The five fields are compared together, so two entries that differ only in
                    // another field collapse into the earlier one, and list order is kept.
                    listOf(
                        it.type,
                        it.from,
                        it.to,
                        it.source,
                        it.result
                    )
                }
                .map { toWordModel(it) }
            downstream.emit(mapped)
        }
    }
}
