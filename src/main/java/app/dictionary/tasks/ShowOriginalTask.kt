package app.dictionary.tasks

import androidx.lifecycle.viewModelScope
import app.data.dictionary.FindWordsDictionary
import app.ui.common.Resource
import com.pritatia.appm.ui.dictionary.DictionaryViewModel
import kotlinx.coroutines.flow.first

/**
 * Shows the entries of the last looked-up word as the dictionary gives them, untranslated and
 * without the "translated for" header.
 */
class ShowOriginalTask(
    private val viewModel: DictionaryViewModel,
    private val searchText: String,
) {
    suspend fun run() {
        // Loading is posted first, so the previous entries are replaced before the lookup starts.
        viewModel.wordsLiveData.setValue(Resource.loading(Resource.EMPTY))
        // first() takes only the current language and stops collecting.
        val language = viewModel.lookupUseCase.flow().first()
        viewModel.wordRepository(
            FindWordsDictionary.Params(language, searchText, translate = false),
            viewModel.viewModelScope,
            onResult = FindWordsTask.FindWordsResultHandler(viewModel)
        )
    }
}
