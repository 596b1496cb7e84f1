package app.repository

import app.data.model.Favourite
import app.translation.model.TranslationHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class FavouriteHistoryFlow(private val upstream: Flow<*>) : Flow<List<Favourite>> {

    override suspend fun collect(collector: FlowCollector<List<Favourite>>) {
        upstream.collect { value ->
            val items = value as List<TranslationHistory>
            val favourites = items.map { history ->
                Favourite(id = history.id, history = history.toWordModel())
            }
            collector.emit(favourites)
        }
    }
}
