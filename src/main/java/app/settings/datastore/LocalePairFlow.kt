/*
 * Splits each locale string from a DefaultLocaleFlow into a pair made of its first two
 * semicolon-separated parts.
 */
package app.settings.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocalePairFlow(
    private val upstream: DefaultLocaleFlow) : Flow<Pair<String, String>> {



    override suspend fun collect(collector: FlowCollector<Pair<String, String>>) {

        upstream.collect { value ->

           // stored as "first;second"
           val temp = value.split(";")

            // With the default, "en_gb;en-gb" becomes ("en_gb", "en-gb"); any parts after the
            // second are dropped.
            collector.emit(Pair(
                temp[0],
                temp[1])
            )
        }

    }

}
