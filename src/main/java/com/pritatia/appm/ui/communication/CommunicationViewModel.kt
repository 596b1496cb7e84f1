package com.pritatia.appm.ui.communication

import analytics.AnalyticsLogger
import analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import communication.LaunchUpdateHandler
import communication.ResultWrapperHandler
import communication.TranslateAndStoreAction
import com.pritatia.appm.R
import com.pritatia.core.data.repository.observer.LanguageIdentifierLifecycleObserver
import com.pritatia.core.data.repository.observer.SpeechRecognizerLifecycleObserver
import com.pritatia.core.data.repository.observer.TextToSpeechLifecycleObserver
import app.ui.common.BaseViewModel
import common.LiveState
import app.ui.common.Resource
import app.usecase.communication.CommunicationListSource
import app.usecase.communication.CreateCommunicationUseCase
import app.usecase.communication.DeleteAutoSavedCommunicationUseCase
import app.usecase.communication.DeleteCommunicationUseCase
import app.usecase.communication.GetCommunicationUseCase
import app.usecase.communication.MarkAsSavedCommunicationUseCase
import app.usecase.favourite.UpdateFavouriteStatusHistory
import history.FavoriteUseCase
import history.LoadHistoryUseCase
import history.UpdateUseCase
import kotlinx.coroutines.flow.first
import app.data.model.Communication
import app.data.model.History
import androidx.lifecycle.viewModelScope
import app.settings.usecase.FavoriteLanguageFlowUseCase
import app.settings.usecase.PreferenceActionUseCase
import app.settings.usecase.PreferenceFlowUseCase
import app.settings.usecase.SetShowPermissionDeniedDialog
import app.settings.usecase.SwapLanguages
import app.settings.usecase.TargetLanguageFlowUseCase
import app.speech.RecognizeSpeechUseCase
import speech.RecognizeUseCase
import app.translate.ResourceProviderViewModel
import app.translate.Translate
import app.tts.StartTextToSpeech
import app.tts.StopSpeechAction
import app.ui.util.toResource
import app.data.model.TranslationType
import com.pritatia.core.data.usecase.communication.CreateCommunication

/**
 * ViewModel for the conversation screen. Every operation runs a use case in the scope from
 * viewModelScope, and results reach the screen through the state fields below.
 */
class CommunicationViewModel(
    private val translateRepository: AnalyticsTracker,
    @JvmField val speechRepository: AnalyticsLogger,
    @JvmField val savedRepository: TargetLanguageFlowUseCase,

    @JvmField val saveUseCase: FavoriteLanguageFlowUseCase,
    @JvmField val deleteUseCase: SwapLanguages,
    private val loadHistoryUseCase: LoadHistoryUseCase,
    @JvmField val clearUseCase: UpdateFavouriteStatusHistory,
    @JvmField val favoriteUseCase: FavoriteUseCase,
    private val updateUseCase: UpdateUseCase,
    private val saveTranslationUseCase: CommunicationListSource,
    @JvmField val changeLanguageUseCase: GetCommunicationUseCase,
    @JvmField val loadLanguageUseCase: DeleteCommunicationUseCase,
    @JvmField val translateUseCase: DeleteAutoSavedCommunicationUseCase,
    private val createUseCase: CreateCommunicationUseCase,
    @JvmField val shareUseCase: MarkAsSavedCommunicationUseCase,
    private val renameUseCase: PreferenceActionUseCase,
    private val favoriteRepository: SetShowPermissionDeniedDialog,
    private val settingsStore: PreferenceFlowUseCase,
    private val translateTextUseCase: Translate,
    private val stringProvider: ResourceProviderViewModel,
    @JvmField val speechUseCase: RecognizeSpeechUseCase,
    @JvmField val recognizeUseCase: RecognizeUseCase,
    @JvmField val ttsUseCase: StartTextToSpeech,
    @JvmField val languageIdUseCase: StopSpeechAction,
    // lifecycle observers
    @JvmField val speechRecognizerObserver: SpeechRecognizerLifecycleObserver,
    @JvmField val ttsObserver: TextToSpeechLifecycleObserver,
    @JvmField val languageIdentifierObserver: LanguageIdentifierLifecycleObserver
) : BaseViewModel() {

    // ==================== LiveData состояния ====================
    @JvmField
    val fontScaleState = LiveState<Float>()
    @JvmField
    val speechRateState = LiveState<Float>()
    @JvmField
    val historyState = LiveState<Resource<List<History>>>()
    @JvmField
    val languageListState = LiveState<Resource<Pair<List<String>, Boolean>>>()
    @JvmField
    val availableLanguagesState = LiveState<Resource<Pair<List<String>, Boolean>>>()
    @JvmField
    val translationState = LiveState<Resource<History>>()
    @JvmField
    val shareState = LiveState<Resource<Unit>>()
    @JvmField
    val deleteState = LiveState<Resource<Unit>>()
    @JvmField val renameState = LiveState<Resource<Unit>>()
    @JvmField
    val sourceTextState = LiveState<String>()
    @JvmField
    val targetTextState = LiveState<String>()
    // Unlike the other fields this is a plain MutableLiveData. It holds the open conversation, and
    // every id-based call here reads its data id.
    @JvmField val currentItemState = MutableLiveData<Resource<Communication>>()
    @JvmField
    val currentIdState = LiveState<Resource<Int>>()
    val autoSaveState = LiveState<Boolean>()
    @JvmField
    val favoriteState = LiveState<Resource<Boolean>>()
    @JvmField
    val errorState = LiveState<Resource<Unit>>()
    @JvmField
    val messageState = LiveState<Resource<Unit>>()

    // Returns null while no conversation is loaded or the current Resource carries no data.
    // Callers treat null as nothing stored yet.
    fun getCurrentId(): Int? {
        return currentItemState.value?.data?.id
    }

    // Does nothing without a current id. The result is posted rather than set, so it may arrive
    // from a background thread.
    fun loadHistory() {
        getCurrentId()?.let { id ->
            val scope = viewModelScope

            val params = LoadHistoryUseCase.Params(currentId = id)
            loadHistoryUseCase.invokeWithDefaults(params, scope) {
                val result = it.toResource()
                historyState.postValue(result)
            }
        }
    }

    fun translateText(text: String, sourceLang: String, targetLang: String, item: Resource<Communication>?) {
        val scope = viewModelScope

        // The id comes from the current item first and falls back to the passed item. This lets a
        // call made before any item is loaded still target that item. The type passed to
        // Translate.Params is TranslationType.COMMUNICATION.
        val params = Translate.Params(text, sourceLang, targetLang, TranslationType.COMMUNICATION, communicationId = getCurrentId() ?: item?.data?.id)
        translateTextUseCase.invokeWithDefaults(params, scope) {
            val result = it.toResource()
            translationState.value = result
            // A given item becomes the current one. Otherwise history is reloaded for the id
            // already current, which is skipped when there is none.
            if (item != null) {
                currentItemState.value = item
            } else {
                loadHistory()
            }
        }
    }

    fun refreshFavorite()  {
        val current = currentItemState.value
        // A missing item counts as not auto-saved, since the null-safe comparison with true yields
        // false.
        val isAutoSaved = current?.data?.isAutoSaved == true

        // Действуем только для автосохранённых элементов
        if (!isAutoSaved) {
            return
        }

        getCurrentId()?.let {
            val scope = viewModelScope

            val params = FavoriteUseCase.Params(currentId = it)
            // The result goes to a ResultWrapperHandler wrapping a LaunchUpdateHandler bound to
            // this ViewModel, rather than to a lambda.
            val les = LaunchUpdateHandler(this)
            @Suppress("UNCHECKED_CAST")
            val handler = ResultWrapperHandler(les as (Result<Unit>) -> Unit) as (Result<Unit>) -> Unit
            favoriteUseCase.invokeWithDefaults(params, scope, handler)
        }
    }

    // Takes only the first value of the settings flow, so it suspends until one is emitted and
    // ignores later changes. For example, ["en","de"] with true gives (["en","de"], true).
    suspend fun pairWithSettings(languages: List<String>): Pair<List<String>, Boolean> {
        val autoSaveEnabled = settingsStore.flow().first()
        return languages to autoSaveEnabled
    }

    @Suppress("UNCHECKED_CAST")
    private fun saveTranslation(originalText: String, translatedText: String?, targetLanguage: String?) {
        // A null or blank translation or target language sets an error on translationState. It
        // returns before any other state or storage changes.
        if (translatedText.isNullOrBlank() || targetLanguage.isNullOrBlank()) {
            translationState.value = Resource.errorMessage("")

            return
        }

        // This is set before the create-or-update branch, so it keeps the translated text even if
        // the later call fails.
        sourceTextState.value = translatedText

        val currentId = getCurrentId()

        // No current id means nothing is stored yet. A new auto-saved entry is created with the
        // localized auto_saved title and the current wall-clock time in milliseconds.
        if (currentId == null) {
            // Создаём новый autosave элемент
            val title = stringProvider.getString(R.string.auto_saved)
            val timestamp = System.currentTimeMillis()


            val scope = viewModelScope

            // TranslateAndStoreAction gets both texts and the language so it can carry on once the
            // new entry exists.
            val onSuccess = TranslateAndStoreAction(this, originalText, translatedText, targetLanguage)
            createUseCase.invokeWithDefaults(
                params = CreateCommunication.Params(
                    from = translatedText, to = targetLanguage, name = title, date = timestamp),
                scope = scope,
                onResult = onSuccess as (Result<Communication>) -> Unit
            )
        } else {
            // Обновляем существующий элемент
            translateText(originalText, translatedText, targetLanguage, null)
        }
    }

    /**
     * Sends a typed or recognised [text] of one side: it is translated from [from] into [to] and
     * stored in the open conversation (an auto-saved one is created first when none is open).
     * The helpers call it as translate (left side) and translation (right side).
     */
    fun translate(text: String, from: String, to: String) = saveTranslation(text, from, to)

    fun translation(text: String, from: String, to: String) = saveTranslation(text, from, to)

    // ==================== Names the screen and its helpers read ====================
    /** Screen-view logging (the screen logs itself on resume). */
    @JvmField val analytics = translateRepository
    /** The open conversation: the same LiveData as currentItemState. */
    @JvmField val conversation = currentItemState
    /** The open conversation's messages for the chat list: the same LiveData as historyState. */
    @JvmField val communicationState = historyState
    /** Whether the microphone's "permission denied" dialog may still be shown. */
    @JvmField val permissionDeniedState = LiveState<Boolean>()
    val permissionDeniedEvent get() = permissionDeniedState
    val preferenceActionUseCase get() = renameUseCase
    @JvmField val setShowPermissionDeniedDialog = favoriteRepository
    /** Deletes one message by its id. */
    @JvmField val deleteMessageUseCase = updateUseCase
    /** The suggestion lists of the two sides are their speech results (a chosen suggestion replaces them). */
    val suggestionsFrom get() = languageListState
    val suggestionsTo get() = availableLanguagesState
    /** Whether several recognition candidates are offered for choosing. */
    fun suggestionSettingUseCase() = settingsStore.flow()
    /** The saved conversations. */
    fun saveTranslationUseCase() = saveTranslationUseCase.getCommunicationList()

    /** After a message was deleted: the open conversation's messages are loaded again. */
    fun deleteMessage() = loadHistory()

    /** Voice levels of the left (from) and right (to) microphone, for the ripples. */
    fun handleRmsFromChanges(rms: Float) = fontScaleState.postValue(rms)
    fun handleRmsToChanges(rms: Float) = speechRateState.postValue(rms)

    /** Swaps the two sides' languages; favoriteState gets the outcome (an error while the left side is auto-detect). */
    fun swapLanguages() = deleteUseCase.invokeWithDefaults(viewModelScope) { favoriteState.value = it.map { true }.toResource() }
}
