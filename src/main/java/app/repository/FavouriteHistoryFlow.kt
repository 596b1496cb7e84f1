/*
 * Turns each list of translation history emitted by an untyped upstream flow into a list of
 * favourites, one per entry, in the same order. Each entry keeps its own id and is converted to a
 * History model. The private Favourite helper below fills the remaining constructor arguments with
 * fixed values. Every upstream value produces exactly one emission, so an empty list is emitted as
 * an empty favourites list.
 */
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

/** A favourite translation row, in the named form the flow above builds it. */
private fun Favourite(id: Int, history: app.data.model.History): Favourite = Favourite(id, false, 0, null, history, 0)

private fun TranslationHistory.toWordModel(): app.data.model.History = ResponseMappersKt.toWordModel(this)
