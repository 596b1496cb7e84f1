package com.pritatia.appm.ui.main

import android.widget.Filter
import androidx.lifecycle.e0_2
import androidx.lifecycle.viewModelScope
import app.ui.common.BaseViewModel
import app.ui.common.Resource
import app.ui.common.SingleEventLiveData
import dictionary.GetDictionarySearchUseCase
import app.data.dictionary.SearchDictionary
import extensions.launchJob
import favorites.FavoritesRepository
import kotlinx.coroutines.Job
import app.data.model.DictionarySearch
import app.data.model.DictionarySearchResult
import app.ui.main.SearchCoroutine
import usecase.CachedTranslateUseCase
import usecase.ConfigRepository
import usecase.GetNeedToSwapLanguagesCameraUseCase
import usecase.HistoryRepository
import usecase.LanguageSettingsRepository
import usecase.SettingsRepository
import usecase.VoiceToTextUseCase
import util.toResource

class MainViewModel(
    val translateUseCase: CachedTranslateUseCase,
    val configRepository: ConfigRepository,
    val languageRepository: LanguageSettingsRepository,
    val speechUseCase: VoiceToTextUseCase,
    val historyRepository: HistoryRepository,
    val useCase: GetNeedToSwapLanguagesCameraUseCase,
    val repository: GetDictionarySearchUseCase,
    val dictionaryRepository: SearchDictionary,
    val favouritesRepository: FavoritesRepository,
    val settingsRepository: SettingsRepository
) : BaseViewModel() {

    val isLoading = SingleEventLiveData<Resource<Boolean>>()

    val result = SingleEventLiveData<Resource<Unit>>()

    val searchResults = e0_2<Resource<DictionarySearchResult>>()

    val searchQuery = SingleEventLiveData<String>()

    val searchFilter = SearchFilter()

    /**
     * A failed or null result from the use case counts as no swap.
     */
    suspend fun needToSwapLanguages() = useCase.invoke(viewModelScope).getOrNull() == true

    fun launchDataLoad() {
        // Observers get a loading state first, then the final state once the callback runs.
        result.value = Resource.loading()
        repository.invoke(viewModelScope) {
            result.value = it.toResource()
        }
    }

    inner class SearchFilter : Filter() {

        var searchJob: Job? = null

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Queries shorter than two characters after trimming start no search, and any search
            // already running keeps going.
            if (constraint.isNullOrBlank() || constraint.trim().toString().length < 2)
                return FilterResults()
            // Only the latest query may run, so the previous job is cancelled before the new one
            // is started.
            searchJob?.let {
                it.cancel()
                searchJob = null
            }
            searchJob = this@MainViewModel.launchJob {
                val search = constraint.toString().trim()
                this@MainViewModel.launchJob(SearchCoroutine(this@MainViewModel, search, null))
            }
            // Results are never returned through the filter; the launched search coroutine
            // delivers them, so the empty result here is always expected.
            return FilterResults()
        }

        /**
         * Left empty because nothing is ever published through FilterResults.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {}

        /**
         * Suggestions handed to this filter must be DictionarySearch items, otherwise the cast
         * throws.
         */
        override fun convertResultToString(resultValue: Any): CharSequence {
            return (resultValue as DictionarySearch).text
        }
    }
}
