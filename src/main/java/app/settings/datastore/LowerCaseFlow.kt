/*
 * Re-emits each source language from a SourceLanguageFlow in lowercase with Kotlin's
 * locale-invariant lowercase(), so the default "auto_detect" passes through unchanged.
 */
package app.settings.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LowerCaseFlow(
    private val upstream: SourceLanguageFlow
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {

        upstream.collect { preferences ->

            collector.emit(preferences.lowercase())
        }

    }

}
