/*
 * Starts a word search: it records the search text, marks the view model's words as loading, takes
 * the current language and hands both to the word repository, whose result comes back through
 * FindWordsResultHandler and is processed in a new coroutine by FindWordsResultTask.
 */
package app.dictionary.tasks

import com.pritatia.appm.ui.dictionary.DictionaryViewModel
import app.ui.common.Resource
import extensions.launchCoroutine
import kotlinx.coroutines.flow.first
import androidx.lifecycle.viewModelScope
import app.data.dictionary.FindWordsDictionary as FindWordsUseCase

class FindWordsTask(
    private val viewModel: DictionaryViewModel,
    private val searchText: String,
) {
    suspend fun run() {
        viewModel.originalText = searchText
        viewModel.wordsLiveData.setValue(Resource.loading(Resource.EMPTY))
        // first() suspends until the flow emits, then uses only that value.
        val language = viewModel.lookupUseCase.flow().first()
        viewModel.wordRepository(
            FindWordsUseCase.Params(language, searchText),
            viewModel.viewModelScope,
            onResult = FindWordsResultHandler(viewModel)
        )
    }

    class FindWordsResultHandler(
        private val viewModel: DictionaryViewModel,
    ) : (Result<Any?>) -> Unit {
        override fun invoke(value: Result<Any?>) {
            viewModel.launchCoroutine {
                FindWordsResultTask(viewModel, value).run()
            }
        }
    }
}
