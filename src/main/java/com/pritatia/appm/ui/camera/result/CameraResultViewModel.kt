/*
 * Holds the state of the camera result screen: the image path from the saved state, recognition
 * state that starts as loading, and the use cases the screen calls, several of them under two
 * names. getLanguageToLiveData asks languageDetector, inside viewModelScope, whether the languages
 * must be swapped, and returns the target-language flow if so and the favourite-language flow
 * otherwise, as LiveData. detectNonEnglishSource decides from the target language and the
 * identified languages whether translating into English is offered.
 */
package com.pritatia.appm.ui.camera.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import callbacks.LanguageNameSelector
import androidx.lifecycle.DefaultLifecycleObserver
import app.ui.common.BaseViewModel
import app.ui.common.Resource
import app.data.model.Language
import kotlinx.coroutines.flow.first
import app.ocr2.RecognizeText
import analytics.AnalyticsLogger
import analytics.AnalyticsTracker
import app.settings.usecase.FavoriteLanguageFlowUseCase
import app.settings.usecase.NeedToSwapLanguagesCamera
import app.settings.usecase.SwapLanguages
import app.settings.usecase.TargetLanguageFlowUseCase
import app.settings.usecase.UpdateLanguageTo
import app.translate.IdentifyLanguagesUseCase
import kotlinx.coroutines.flow.Flow

class CameraResultViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val analyticsTracker: AnalyticsTracker,
    @JvmField val analytics: AnalyticsLogger,
    languagesRepository: TargetLanguageFlowUseCase,
    defaultLanguageSource: FavoriteLanguageFlowUseCase,
    swapLanguagesUseCase: SwapLanguages,
    languageDetector: NeedToSwapLanguagesCamera,
    languagePreferences: UpdateLanguageTo,
    historyRepository: RecognizeText,
    settingsRepository: IdentifyLanguagesUseCase,
    languageIdentifierObserver: DefaultLifecycleObserver,
) : BaseViewModel() {

    private val languagesRepository: TargetLanguageFlowUseCase
    private val defaultLanguageSource: FavoriteLanguageFlowUseCase
    private val swapLanguagesUseCase: SwapLanguages
    private val languageDetector: NeedToSwapLanguagesCamera
    private val languagePreferences: UpdateLanguageTo
    private val historyRepository: RecognizeText
    private val settingsRepository: IdentifyLanguagesUseCase
    private val languageIdentifierObserver: DefaultLifecycleObserver

    val imagePath: String
    val swapLanguagesResult: MutableLiveData<Resource<Boolean>>
    val languageState: MutableLiveData<Resource<String>>

    init {
        // Construction fails with IllegalArgumentException when the saved state has no "path"
        // string.
        imagePath = savedStateHandle.get<String>("path") ?: throw IllegalArgumentException("missing path")
        swapLanguagesResult = MutableLiveData<Resource<Boolean>>()
        // Observers see loading first; swapLanguagesResult starts with no value at all.
        languageState = MutableLiveData(Resource.loading(Resource.EMPTY))
        this.languagesRepository = languagesRepository
        this.defaultLanguageSource = defaultLanguageSource
        this.swapLanguagesUseCase = swapLanguagesUseCase
        this.languageDetector = languageDetector
        this.languagePreferences = languagePreferences
        this.historyRepository = historyRepository
        this.settingsRepository = settingsRepository
        this.languageIdentifierObserver = languageIdentifierObserver
    }

    /** The image file to recognise (the "path" argument). */
    @JvmField val input: String = imagePath

    /** Recognition state: loading, then the recognised text or the error; the fragment shows it. */
    @JvmField val state: MutableLiveData<Resource<String>> = languageState
    /**
     * These are declared after the init block, so they read languageState once it is set; state
     * and recognizedResult are one and the same LiveData.
     */
    @JvmField val recognizedResult: MutableLiveData<Resource<String>> = languageState

    /** Whether "translate to English" is offered (true when neither side is English). */
    @JvmField val resultLiveData: MutableLiveData<Resource<Boolean>> = swapLanguagesResult

    @JvmField val recognizeText: RecognizeText = historyRepository
    @JvmField val identifyLanguagesUseCase: IdentifyLanguagesUseCase = settingsRepository
    @JvmField val lifecycleObserver: DefaultLifecycleObserver = languageIdentifierObserver
    @JvmField val updateLanguageTo: UpdateLanguageTo = languagePreferences

    /** The translator's language "from" (TargetLanguageFlowUseCase reads it), as ChangeToEnglishCoroutine observes it. */
    val languageStore = LanguageStore(languagesRepository)

    class LanguageStore(private val useCase: TargetLanguageFlowUseCase) {
        // Calls useCase.flow() again on each observe call.
        fun observe(): Flow<Language> = useCase.flow()
    }

    /** "Translate to English" when English is already the language "from": the languages are swapped. */
    @JvmField val clearTranslation: SwapLanguages = swapLanguagesUseCase

    suspend fun translateLanguage(): LiveData<Language> = getLanguageToLiveData()

    /** For the identified languages: whether translating into English is worth offering. */
    suspend fun resolveLanguages(languages: List<*>): Boolean = detectNonEnglishSource(this, languages)

    suspend fun needToSwapLanguages(): Boolean {
        val result = languageDetector.await(viewModelScope)
        // Only an exact true counts; false, null, or a failure that getOrNull turns into null all
        // mean no swap.
        return result.getOrNull() == true
    }

    suspend fun getLanguageToLiveData(): LiveData<Language> {
        // asLiveData collects the chosen flow only while the LiveData has active observers.
        return if (needToSwapLanguages()) {
            languagesRepository.flow()
        } else {
            defaultLanguageSource.flow()
        }.asLiveData()
    }

    companion object {
        // True when neither the target language nor the recognized languages are English
        suspend fun detectNonEnglishSource(model: CameraResultViewModel, list: List<*>): Boolean {
            // Suspends until the target-language flow emits once, then uses that first value.
            val language = model.languagesRepository.flow().first()
            // Only the part before the first underscore counts: "en_US" gives "en" and true, while
            // "pt_BR" gives "pt".
            val checkEnglish = language.code.split("_").first() == "en"
            // The strings from LanguageNameSelector are joined with ", ", so only the first one is
            // tested below; an empty list gives "" and leaves the answer to the target language
            // alone.
            val translation = list.joinToString { LanguageNameSelector.INSTANCE.invoke(it).toString() }
            // For example, target "de" with strings "fr, en" gives true, because "fr, en" does not
            // start with "en"; target "en_GB" gives false whatever the list holds.
            return !(checkEnglish || translation.startsWith("en", ignoreCase = true))
        }
    }
}
