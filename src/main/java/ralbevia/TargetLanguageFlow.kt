/*
 * Maps a Flow<Language> to the flow of each value's getFullCode(). Nothing runs until collect is
 * called, which then collects upstream through a Collector that forwards every code in order.
 */
package ralbevia

import app.data.model.Language
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TargetLanguageFlow(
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
