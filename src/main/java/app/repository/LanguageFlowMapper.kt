/*
 * Adapts a flow of strings into a flow of languages by passing each upstream value through
 * resolveTargetLanguage as it arrives. Nothing runs until collect is called.
 */
package app.repository

import app.data.model.Language
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LanguageFlowMapper(
    private val upstream: Flow<String>,
    private val mapper: LanguageSettingsRepositoryImpl
) : Flow<Language> {
    override suspend fun collect(collector: FlowCollector<Language>) {
        upstream.collect(MapCollector(collector, mapper))
    }

    class MapCollector<T>(
        private val downstream: FlowCollector<Language>,
        private val mapper: LanguageSettingsRepositoryImpl
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast requires every upstream value to be a String.
            downstream.emit(mapper.resolveTargetLanguage(value as String))
        }
    }
}
