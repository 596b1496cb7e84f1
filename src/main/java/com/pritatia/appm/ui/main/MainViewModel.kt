package com.pritatia.appm.ui.main

import android.widget.Filter
import androidx.lifecycle.MutableLiveData as e0_2
import androidx.lifecycle.viewModelScope
import app.ui.common.BaseViewModel
import app.ui.common.Resource
import app.ui.common.SingleEventLiveData
import app.review.usecase.LaunchReview as GetDictionarySearchUseCase
import app.data.dictionary.SearchDictionary
import extensions.launchJob
import kotlinx.coroutines.launch
import app.review.usecase.SetMarketWasOpened
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.data.model.Language
import app.data.model.DictionarySearch
import app.data.model.DictionarySearchResult
import app.ui.main.SearchCoroutine
import app.settings.usecase.TargetLanguageFlowUseCase as CachedTranslateUseCase
import app.settings.usecase.FavoriteLanguageFlowUseCase as ConfigRepository
import app.settings.usecase.NeedToSwapLanguagesCamera as GetNeedToSwapLanguagesCameraUseCase
import app.settings.usecase.BooleanSettingFlowUseCase as HistoryRepository
import app.settings.usecase.SourceLanguageFlowUseCase as LanguageSettingsRepository
import app.settings.usecase.UpdateShowOnboarding as SettingsRepository
import app.settings.usecase.SwapLanguages as VoiceToTextUseCase
import util.toResource

class MainViewModel(
    val translateUseCase: CachedTranslateUseCase,
    val configRepository: ConfigRepository,
    val languageRepository: LanguageSettingsRepository,
    @JvmField val speechUseCase: VoiceToTextUseCase,
    @JvmField val historyRepository: HistoryRepository,
    val useCase: GetNeedToSwapLanguagesCameraUseCase,
    val repository: GetDictionarySearchUseCase,
    @JvmField val setMarketWasOpened: SetMarketWasOpened,
    val searchDictionary: SearchDictionary,
    @JvmField val settingsRepository: SettingsRepository
) : BaseViewModel() {

    @JvmField val isLoading = SingleEventLiveData<Resource<Boolean>>()

    val result = SingleEventLiveData<Resource<Unit>>()

    val searchResults = e0_2<Resource<DictionarySearchResult>>()

    val searchQuery = SingleEventLiveData<String>()

    @JvmField val searchFilter = SearchFilter()

    /**
     * A failed or null result from the use case counts as no swap.
     */
    suspend fun needToSwapLanguages() = useCase.await(viewModelScope).getOrNull() == true

    fun launchDataLoad() {
        // Observers get a loading state first, then the final state once the callback runs.
        result.value = Resource.loading()
        repository.invoke(viewModelScope) {
            result.value = it.toResource()
        }
    }

    /** The dictionary search (slot 9); SearchCoroutine runs it under this name. */
    val searchDictionaryUseCase get() = searchDictionary

    /** The from / to languages of the headers. */
    @JvmField val sourceLanguage: Flow<Language> = translateUseCase.flow()
    @JvmField val targetLanguage: Flow<Language> = configRepository.flow()

    /** The query of the running dictionary search (the suggestions adapter highlights it). */
    @JvmField val messageEvent = searchQuery

    /** Result of the in-app review run by [rateApp]. */
    @JvmField val resultEvent = result

    /** The dictionary suggestions for the search box (SearchCoroutine posts them). */
    @JvmField val stateData = searchResults

    /** Fires once when the rate-app dialog should be shown. */
    @JvmField val actionEvent = SingleEventLiveData<Unit>()

    /**
     * Called when the main screen is shown: asks for the rate-app dialog when the review gate
     * allows it (online, not rated yet, from the fourth app open).
     */
    fun loadData() {
        viewModelScope.launch {
            val canBeRated = try {
                repository.checkIfAppCanBeRated()
                true
            } catch (e: Exception) {
                false
            }
            if (canBeRated) actionEvent.value = Unit
        }
    }

    /** The user agreed to rate the app: the review is launched and its result posted to [resultEvent]. */
    fun rateApp() = launchDataLoad()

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
            val search = constraint.toString().trim()
            searchJob = this@MainViewModel.launchJob(SearchCoroutine(this@MainViewModel, search, null))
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
