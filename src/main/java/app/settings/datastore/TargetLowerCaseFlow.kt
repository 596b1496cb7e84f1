/*
 * Re-emits each target language from a TargetLanguageFlow in lowercase via locale-invariant
 * lowercase(), independent of device locale.
 */
package app.settings.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TargetLowerCaseFlow(
    private val upstream: TargetLanguageFlow
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {

        upstream.collect { preferences ->

            collector.emit(preferences.lowercase())
        }

    }

}
