package app.ui.main

import app.data.dictionary.SearchDictionary.Params as SearchParams
import app.ui.common.Resource
import app.ui.util.toResource
import kotlinx.coroutines.flow.first
import com.pritatia.appm.ui.main.MainViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Body of the coroutine started by MainViewModel.search: publishes the query and a loading
 * state, reads the current language and runs the dictionary search for it.
 */
class SearchCoroutine(
    private val model: MainViewModel,
    private val query: String,
) : suspend (CoroutineScope) -> Unit {
    constructor(model: MainViewModel, query: String, completion: Continuation<*>?) : this(model, query)

    suspend fun invoke() {
        // Query and loading state are published before the language lookup suspends, so observers
        // see the new query at once even if the repository is slow.
        model.searchQuery.setValue(query)
        model.searchResults.setValue(Resource.loading())
        // Takes only the current language; later language changes do not rerun this search.
        val language = model.languageRepository.observe().first()
        val languageCode = language.code
        val searchParams = SearchParams(languageCode, query)
        // Results are delivered through the callback in this search's own scope, so they stop
        // arriving once a newer search cancels it or the view model is cleared.
        model.searchDictionaryUseCase(searchParams, CoroutineScope(coroutineContext)) { result ->
            model.searchResults.setValue(result.toResource())
        }
    }

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
