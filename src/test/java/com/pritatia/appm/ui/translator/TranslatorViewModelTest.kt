/*
 * Exercises TranslatorViewModel directly, wiring it from the real data, database, network,
 * text-to-speech and recognition modules against StubServer, plus in-test adapters for
 * translating, saving history and toggling favourites. Each test calls one view-model action, such
 * as submitText, eraseTranslation, saveTranslation, speak or beginSpeechRecognition. await then
 * spins the main looper until translationResult, messageEvent or speechResult shows the outcome,
 * and the test checks the Room history or Robolectric's TTS and recogniser shadows. setUp stores
 * en_us to es_es before the view model is built. tearDown stops the server and closes both
 * databases.
 */
package com.pritatia.appm.ui.translator

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsLogger
import analytics.AnalyticsTracker
import app.data.model.Favourite
import app.data.model.History
import app.data.model.TranslationResponse
import app.callback.ResultCallback
import app.database.TranslationHistoryDataSourceImpl
import app.di.DataModule
import app.di.DatabaseModule
import app.di.NetworkModule
import app.localization.LocalizedStringProvider
import app.rating.ConnectivityCheckerImpl
import app.repository.AppSettingsRepository
import app.repository.DictionaryRepository
import app.repository.HistoryFlow
import app.repository.TranslationService
import app.settings.usecase.FavoriteLanguageFlowUseCase
import app.settings.usecase.PreferenceActionUseCase
import app.settings.usecase.PreferenceFlowUseCase
import app.settings.usecase.SetShowPermissionDeniedDialog
import app.settings.usecase.TargetLanguageFlowUseCase
import app.speech.RecognizeSpeechUseCase
import app.speech3.SpeechRecognitionService
import app.translate.ResourceProviderViewModel
import app.translate.Translate
import app.translation.model.TranslationHistory
import app.tts.StartTextToSpeech
import app.tts.StopSpeechAction
import app.tts2.AndroidTtsEngine
import app.ui.common.Resource
import app.ui.common.ResourceStatus
import app.usecase.favourite.UpdateFavouriteStatusHistory
import com.pritatia.appm.R
import com.pritatia.core.data.repository.observer.SpeechRecognizerLifecycleObserver
import com.pritatia.core.data.repository.observer.TextToSpeechLifecycleObserver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import language.GetLanguageItemUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech
import speech.StopRecognizeSpeechUseCase
import stubserver.StubServer
import java.util.Locale

/**
 * The translator screen's jobs through TranslatorViewModel, built by hand as ViewModelComponentImpl
 * builds it, over the real settings, Room history, stubs/ translation server, TTS and recogniser.
 * The history writer and the translate call are small adapters here: their repositories are not
 * in the build yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslatorViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer.start(0)
    private val network = NetworkModule(app, server.url())
    private val db = DatabaseModule(app)
    private val strings = LocalizedStringProvider(app)
    private val data = DataModule(app, DataModule.languagesDataSource(db), DataModule.recentLanguageDataSource(db),
        strings, Analytics, network.languagesNetworkDataSource())
    private val history = TranslationHistoryDataSourceImpl(db.translationHistoryDao())
    private val speech = SpeechRecognitionService(app, strings)
    private val tts = AndroidTtsEngine(app, strings)
    private lateinit var vm: TranslatorViewModel

    /**
     * runCatching turns any exception from the network call into a failed Result. Only the result
     * and from fields of the network reply are kept in the TranslationResponse.
     */
    private val translation = object : TranslationService {
        override suspend fun translateRemote(text: String, from: String, to: String): Result<TranslationResponse> =
            runCatching { network.translateNetworkDataSource().translateRemote(text, from, to).let { TranslationResponse(it.result, it.from) } }
    }

    /**
     * saveWord writes a row with id -1 and type TEXT, whatever type is passed, stamped with the
     * current time and not favourite. It returns the id the insert reports, so a later favourite
     * toggle targets the stored row.
     */
    private val historyStore = object : DictionaryRepository {
        override suspend fun saveWord(type: History.HistoryType, from: String, fromDisplay: String, identifiedLanguages: String,
                                      to: String, toDisplay: String, source: String, result: String, communicationId: Int?): Result<History> {
            val row = TranslationHistory(-1, TranslationHistory.Type.TEXT, from, fromDisplay, identifiedLanguages, to, toDisplay,
                source, result, System.currentTimeMillis(), false, communicationId)
            val id = history.addTranslationHistory(row).toInt()
            return Result.success(History(id, type, from, fromDisplay, identifiedLanguages, to, toDisplay, source, result, false, communicationId))
        }
        override fun getWordDao(): HistoryFlow = TODO()
        override suspend fun clearWords(): Result<Unit> = TODO()
        override suspend fun deleteWord(id: Int): Result<Unit> = TODO()
        override suspend fun translationHistory(id: Int): Any? = TODO()
        override suspend fun setFavourite(id: Int): Result<Unit> = TODO()
    }

    /**
     * setDisplaySize is the only member here with a body. It forwards its id and flag straight to
     * history.setFavourite and wraps any throw in a failed Result; every other member throws if
     * called.
     */
    private val favourites = object : AppSettingsRepository {
        override suspend fun setDisplaySize(size: Int, persist: Boolean): Result<Unit> =
            runCatching { history.setFavourite(size, persist) }
        override fun getDisplaySettings(): Flow<List<Favourite>> = TODO()
        override suspend fun resetDisplay(): Result<Unit> = TODO()
        override suspend fun setFontSize(size: Int, persist: Boolean): Result<Unit> = TODO()
        override fun favouriteItems(): Flow<List<Favourite>> = TODO()
        override suspend fun unfavouriteAll(): Result<Unit> = TODO()
        override suspend fun updateDictionaryFavourite(id: Int, favourite: Boolean): Result<Unit> = TODO()
        override suspend fun updateHistoryFavourite(id: Int, favourite: Boolean): Result<Unit> = TODO()
    }

    /**
     * Discards every callback, since no test checks analytics.
     */
    private object Analytics : ResultCallback {
        override fun onResult(status: Bundle?, text: String?) {}
        override fun onMessage(key: String?, message: String?) {}
    }

    @Before
    fun setUp() {
        // The language pair is stored before the view model is built, so it sees en_us to es_es
        // from the start.
        runBlocking {
            data.languageSettingsRepository.updateLanguageFrom("en_us")
            data.languageSettingsRepository.updateLanguageTo("es_es")
        }
        val settings = data.languageSettingsRepository
        val prefs = data.preferencesRepository
        // Arguments are positional and follow the constructor's order. Translate combines the
        // translation adapter, the settings, the network language identifier, the language list
        // and historyStore. The last argument is an observer that does nothing.
        vm = TranslatorViewModel(AnalyticsTracker(null), AnalyticsLogger(null), SavedStateHandle(),
            GetLanguageItemUseCase(data.languageListRepository), TargetLanguageFlowUseCase(settings),
            FavoriteLanguageFlowUseCase(settings), UpdateFavouriteStatusHistory(favourites), PreferenceFlowUseCase(prefs),
            PreferenceActionUseCase(prefs), SetShowPermissionDeniedDialog(prefs),
            Translate(translation, settings, network.languageIdentifier(), data.languageListRepository, historyStore),
            ResourceProviderViewModel(strings), RecognizeSpeechUseCase(speech, ConnectivityCheckerImpl(app)),
            StopRecognizeSpeechUseCase(speech), StartTextToSpeech(tts, strings), StopSpeechAction(tts),
            SpeechRecognizerLifecycleObserver(speech), TextToSpeechLifecycleObserver(tts), object : DefaultLifecycleObserver {})
    }

    @After
    fun tearDown() {
        server.stop()
        db.translatorDatabase.close()
        db.dictionaryDatabase.close()
    }

    /** Runs the main looper until the condition holds (work runs on IO, results come back on main). */
    private fun await(what: String, condition: () -> Boolean) {
        // Ten-second deadline. When it passes, check throws IllegalStateException whose message
        // includes the current translationResult.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) {
                "timed out waiting for $what: ${vm.translationResult.value}"
            }
            // idle runs the results already posted to the main looper. The short sleep gives IO
            // threads time to post more before the condition is tested again.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun translate(text: String): History {
        vm.submitText(text)
        // Both parts must hold, since the test reads data from a Success.
        await("translation") { vm.translationResult.value?.status == ResourceStatus.Success && vm.translationResult.value?.data != null }
        return vm.translationResult.value!!.data!!
    }

    @Test
    fun typedSentenceIsTranslatedShownAndSavedInHistory() = runBlocking {
        val shown = translate("Hello my friend")
        assertEquals("Hola mi amigo", shown.result)
        // The codes are the pair stored in setUp.
        assertEquals("en_us" to "es_es", shown.fromCode to shown.toCode)
        // first() takes the history flow's first emission: the rows as they stand now.
        assertEquals(listOf("Hello my friend"), history.getAll().first().map { it.source })
        // restoreInput gives back the text last submitted.
        assertEquals("Hello my friend", vm.restoreInput())
    }

    @Test
    fun clearingDropsTheShownTranslationAndTheKeptInput() {
        translate("Hello my friend")
        vm.eraseTranslation()
        // The LiveData value stays non-null, so the !! holds; only its data is cleared.
        assertNull(vm.translationResult.value!!.data)
        assertNull(vm.restoreInput())
    }

    @Test
    fun favouriteTogglesTheHeartAndPersists() = runBlocking {
        // The id is the one saveWord returned from the insert, which getFavourites must report.
        val id = translate("Hello my friend").id!!
        vm.saveTranslation()
        await("favourite") { vm.translationResult.value?.data?.isFavourite == true }
        assertEquals(listOf(id), history.getFavourites().first().map { it.id })
        // The same call clears the flag again: saveTranslation toggles.
        vm.saveTranslation()
        await("unfavourite") { vm.translationResult.value?.data?.isFavourite == false }
        assertTrue(history.getFavourites().first().isEmpty())
    }

    @Test
    fun speakingHandsTheTextToTheEngineInTheLanguagesLocale() {
        // The language is passed as es_ES, and the engine is expected to end up on Locale("es",
        // "ES").
        vm.speak("Hola mi amigo", "es_ES")
        await("speech") { ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it).lastSpokenText } != null }
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals("Hola mi amigo", engine.lastSpokenText)
        assertEquals(Locale("es", "ES"), engine.currentLanguage)
    }

    @Test
    fun anEngineThatRefusesTheTextReportsAnError() {
        // initialize creates the platform TextToSpeech first, so it exists to be shut down.
        tts.initialize()
        tts.textToSpeech.shutdown() // the platform engine now refuses to speak, as one not bound yet does
        vm.speak("Hola mi amigo", "es_ES")
        var outcome: Resource<Int>? = null
        // also copies the first non-null event into outcome while await polls.
        await("outcome") { vm.messageEvent.value?.also { outcome = it } != null }
        assertEquals(ResourceStatus.Error, outcome!!.status)
        // The error message must be the app's tts_init_failed string.
        assertEquals(app.getString(R.string.tts_init_failed), outcome!!.throwable.message)
    }

    @Test
    fun speechStoppedBeforeItEndsStillReportsItsOutcome() {
        // At most 100 single main-looper tasks run, and the loop stops running them as soon as the
        // engine has spoken.
        vm.speak("Hola mi amigo", "es_ES")
        // One main-looper task at a time, so that the stop comes before the engine's callbacks
        repeat(100) {
            if (ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it).lastSpokenText } == null)
                shadowOf(Looper.getMainLooper()).runOneTask()
        }
        tts.stop() // what the lifecycle observer does when the screen pauses
        var outcome: Resource<Int>? = null
        await("outcome") { vm.messageEvent.value?.also { outcome = it } != null }
        // Even when stopped early, the outcome is reported as Success and not left pending.
        assertEquals(ResourceStatus.Success, outcome!!.status)
    }

    @Test
    fun voiceInputListensInTheSourceLanguageAndDeliversTheCandidates() {
        val delivered = mutableListOf<Pair<List<String>, Boolean>>()
        // observeForever records every emission of candidate list and flag without a lifecycle
        // owner.
        vm.speechResult.observeForever { delivered += it }
        speech.cancel() // what the lifecycle observer's onResume does: the recogniser is created
        vm.beginSpeechRecognition()
        await("listening") { shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).lastRecognizerIntent != null }
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // The source code en_us reaches the recogniser intent as the language tag en-us.
        assertEquals("en-us", recognizer.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        recognizer.triggerOnReadyForSpeech(Bundle())
        recognizer.triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("hello friend", "hello fiend"))
        })
        await("candidates") { delivered.isNotEmpty() }
        // single() asserts exactly one delivery, and the candidates keep their order.
        assertEquals(listOf("hello friend", "hello fiend"), delivered.single().first)
    }
}
