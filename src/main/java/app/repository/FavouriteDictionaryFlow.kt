/*
 * Turns each list from an untyped upstream flow into favourites: the list is cast, run through
 * AdUtils.convertRecords, and each record becomes a Favourite keyed by its localId.
 */
package app.repository

import app.ads.util.AdUtils
import app.data.model.Favourite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class FavouriteDictionaryFlow(private val upstream: Flow<*>) : Flow<List<Favourite>> {

    override suspend fun collect(collector: FlowCollector<List<Favourite>>) {
        upstream.collect { value ->
            val dictionaries = AdUtils.convertRecords(value as List<app.data.model.ApiDictionary>)
            val favourites = dictionaries.map { dictionary ->
                Favourite(id = dictionary.localId, dictionary = dictionary)
            }
            collector.emit(favourites)
        }
    }

}
