package app.repository

import app.data.model.Favourite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class FavouriteItemsFlow(
    private val flows: Array<Flow<List<Favourite>>>,
    private val repository: FavouriteRepositoryImpl,
) : Flow<List<Favourite>> {
    /**
     * Nothing is emitted until every source has emitted at least once, and each output keeps the
     * sources' array order.
     */
    override suspend fun collect(collector: FlowCollector<List<Favourite>>) {
        // Emits the favourites of all sources as one list whenever any source changes.
        combine(*flows) { list ->
            list.flatMap { listOf(it) }.flatten()
        }.collect(collector)
    }
}
