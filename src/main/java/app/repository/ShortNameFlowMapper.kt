/*
 * Turns a flow of string pairs into a flow of dictionary languages, keeping both strings and
 * adding the short name that shortName gives for the first one. Each pair is mapped and emitted
 * downstream before the next one is taken.
 */
package app.repository

import app.data.model.DictionaryLanguage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShortNameFlowMapper(
    private val upstream: Flow<Pair<String, String>>,
    private val mapper: LanguageSettingsRepositoryImpl
) : Flow<DictionaryLanguage> {
    override suspend fun collect(collector: FlowCollector<DictionaryLanguage>) {
        upstream.collect(ShortNameCollector(collector, mapper))
    }

    class ShortNameCollector<T>(
        private val downstream: FlowCollector<DictionaryLanguage>,
        private val mapper: LanguageSettingsRepositoryImpl
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val pair = value as Pair<String, String>
            // Example: Pair("fr_fr", "fr") becomes DictionaryLanguage("fr_fr", "fr",
            // shortName("fr_fr")).
            downstream.emit(
                DictionaryLanguage(
                    pair.first,
                    pair.second,
                    mapper.shortName(pair.first)
                )
            )
        }
    }
}
