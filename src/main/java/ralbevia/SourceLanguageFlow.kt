/*
 * Turns a Flow<Language> into a Flow<String>: collecting it collects upstream with a wrapping
 * collector that emits getFullCode() of each Language, in the same order and coroutine.
 */
package ralbevia

import app.data.model.Language
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SourceLanguageFlow(
    private val upstream: Flow<Language>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(
        private val collector: FlowCollector<String>
    ) : FlowCollector<Language> {

        override suspend fun emit(value: Language) {
            collector.emit(value.getFullCode())
        }
    }
}
