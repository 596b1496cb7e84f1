/*
 * Builds CommunicationViewModel by hand over a stub server, a NetworkModule pointed at its url,
 * real Room databases, and Android speech recognition and text-to-speech engines. Tests drive
 * translate() and read translationState and currentItemState. A successful send is awaited by
 * pumping the main looper until both states are set. It must give the stub's Spanish text and an
 * auto-saved conversation whose id the message carries. A blank source language is asserted right
 * after the call with no wait, so the Error state and the missing conversation must already be in
 * place when translate returns.
 */
package com.pritatia.appm.ui.communication

import app.repository.FavouriteRepositoryImpl
import app.repository.HistoryRepositoryImpl

import android.app.Application
import android.os.Bundle
import android.os.Looper
import analytics.AnalyticsLogger
import analytics.AnalyticsTracker
import app.callback.ResultCallback
import app.data.model.Favourite
import app.data.model.History
import app.data.model.TranslationResponse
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
import app.settings.usecase.SwapLanguages
import app.settings.usecase.TargetLanguageFlowUseCase
import app.speech.RecognizeSpeechUseCase
import app.speech3.SpeechRecognitionService
import app.translate.ResourceProviderViewModel
import app.translate.Translate
import app.translation.model.TranslationHistory
import app.tts.StartTextToSpeech
import app.tts.StopSpeechAction
import app.tts2.AndroidTtsEngine
import app.ui.common.ResourceStatus
import app.usecase.communication.CommunicationListSource
import app.usecase.favourite.UpdateFavouriteStatusHistory
import com.pritatia.core.data.repository.observer.LanguageIdentifierLifecycleObserver
import com.pritatia.core.data.repository.observer.SpeechRecognizerLifecycleObserver
import com.pritatia.core.data.repository.observer.TextToSpeechLifecycleObserver
import com.pritatia.core.data.usecase.communication.CreateCommunication
import com.pritatia.core.data.usecase.communication.DeleteAutoSavedCommunication
import com.pritatia.core.data.usecase.communication.DeleteCommunication
import com.pritatia.core.data.usecase.communication.GetCommunication
import com.pritatia.core.data.usecase.communication.MarkAsSavedCommunication
import history.FavoriteUseCase
import history.LoadHistoryUseCase
import history.UpdateUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import speech.StopRecognizeSpeechUseCase
import stubserver.StubServer
import java.io.Serializable
import kotlin.coroutines.Continuation

/**
 * The conversation's send jobs through CommunicationViewModel, built by hand as
 * ViewModelComponentImpl builds it, over the real settings, Room conversations and messages and
 * the stubs/ translation server (the translate call is a small adapter over the network client).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunicationViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Started with port 0, and its url() is what NetworkModule receives. Translation and the
     * languages list therefore both go to the stub.
     */
    private val server = StubServer.start(0)
    private val network = NetworkModule(app, server.url())
    private val db = DatabaseModule(app)
    private val strings = LocalizedStringProvider(app)
    /**
     * The languages network source here comes from the stub-backed NetworkModule.
     */
    private val data = DataModule(app, DataModule.languagesDataSource(db), DataModule.recentLanguageDataSource(db),
        strings, Analytics, network.languagesNetworkDataSource())
    /**
     * One repository backs every conversation use case below. The conversation created by a send
     * is therefore the one the list source and GetCommunication read.
     */
    private val conversations = DataModule.communicationRepository(db)
    /**
     * The message and favourite repositories both wrap this single history data source.
     */
    private val history = TranslationHistoryDataSourceImpl(db.translationHistoryDao())
    private val speech = SpeechRecognitionService(app, strings)
    private val tts = AndroidTtsEngine(app, strings)
    private lateinit var vm: CommunicationViewModel

    /**
     * Adapts the network translate source to TranslationService. The reply's result and from
     * become a TranslationResponse, and runCatching turns any thrown exception into a failed
     * Result instead of letting it escape translateRemote.
     */
    private val translation = object : TranslationService {
        override suspend fun translateRemote(text: String, from: String, to: String): Result<TranslationResponse> =
            runCatching { network.translateNetworkDataSource().translateRemote(text, from, to).let { TranslationResponse(it.result, it.from) } }
    }
    private val messages = HistoryRepositoryImpl(history, Analytics)
    private val favourites = FavouriteRepositoryImpl(history, db.dictionaryDao())

    /**
     * Being an object, it is already usable when the property initialisers above refer to it. A
     * property declared at this point would still be null while those run.
     */
    private object Analytics : ResultCallback {
        override fun onResult(status: Bundle?, text: String?) {}
        override fun onMessage(key: String?, message: String?) {}
    }

    @Before
    fun setUp() {
        // JUnit makes a new test instance per method, so each test gets a new view model, server
        // and databases.
        val settings = data.languageSettingsRepository
        val prefs = data.preferencesRepository
        vm = CommunicationViewModel(AnalyticsTracker(null), AnalyticsLogger(null), TargetLanguageFlowUseCase(settings),
            FavoriteLanguageFlowUseCase(settings), SwapLanguages(settings), LoadHistoryUseCase(messages),
            UpdateFavouriteStatusHistory(favourites), FavoriteUseCase(messages), UpdateUseCase(messages),
            CommunicationListSource(conversations), GetCommunication(conversations), DeleteCommunication(conversations),
            DeleteAutoSavedCommunication(conversations), CreateCommunication(conversations),
            MarkAsSavedCommunication(conversations), PreferenceActionUseCase(prefs), SetShowPermissionDeniedDialog(prefs),
            PreferenceFlowUseCase(prefs),
            Translate(translation, settings, network.languageIdentifier(), data.languageListRepository, messages),
            ResourceProviderViewModel(strings), RecognizeSpeechUseCase(speech, ConnectivityCheckerImpl(app)),
            StopRecognizeSpeechUseCase(speech), StartTextToSpeech(tts, strings), StopSpeechAction(tts),
            SpeechRecognizerLifecycleObserver(speech), TextToSpeechLifecycleObserver(tts),
            LanguageIdentifierLifecycleObserver(network.languageIdentifier()))
    }

    @After
    fun tearDown() {
        // The server is stopped and both databases are closed after every test, in pass or fail.
        server.stop()
        db.translatorDatabase.close()
        db.dictionaryDatabase.close()
    }

    /**
     * Polls under a ten-second limit, running queued main-looper tasks and sleeping 10 ms between
     * checks so network and Room work can post back. It fails with the given label on timeout.
     */
    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aTypedMessageIsTranslatedIntoANewAutoSavedConversation() {
        // English to Spanish; the stub is expected to answer "Hola mi amigo".
        vm.translate("Hello my friend", "en_us", "es_es")
        // The translated message and the conversation arrive in separate states, so the test reads
        // neither until both are set.
        await("translation") { vm.translationState.value?.status == ResourceStatus.Success && vm.currentItemState.value != null }
        val message = vm.translationState.value!!.data!!
        assertEquals("Hola mi amigo", message.result)
        val chat = vm.currentItemState.value!!.data!!
        assertTrue(chat.isAutoSaved)
        // The message is linked to its conversation by communicationId, which must equal the new
        // chat's id.
        assertEquals(chat.id, message.communicationId)
    }

    @Test
    fun aBlankLanguageIsAnErrorAndStoresNothing() {
        // The source language is empty while the target is valid, so only the source can cause the
        // error.
        vm.translate("Hello", "", "es_es")
        assertEquals(ResourceStatus.Error, vm.translationState.value!!.status)
        // A null currentItemState means no conversation was created or loaded.
        assertEquals(null, vm.currentItemState.value)
    }
}
