/*
 * Builds DictionaryViewModel directly over the local stub server, a real Room database and the
 * app's data module, then runs FindWordsTask against it. A LanguageSource with a fixed current
 * language decides the app language. Translation goes through the network module's translate
 * source. Text-to-speech and the settings repository are dynamic proxies that throw on any call,
 * so reaching them fails the test. words() pumps the main looper until wordsLiveData leaves
 * Loading.
 */
package com.pritatia.appm.ui.dictionary

import android.app.Application
import android.os.Bundle
import android.os.Looper
import app.callback.ResultCallback
import app.data.dictionary.FindWordsDictionary
import app.data.model.Dictionary
import app.data.model.TranslationResponse
import app.di.DataModule
import app.di.DatabaseModule
import app.di.NetworkModule
import app.dictionary.tasks.FindWordsTask
import app.localization.LocalizedStringProvider
import app.repository.DictionaryRepositoryImpl
import app.repository.AppSettingsRepository
import app.repository.LanguageSource
import app.repository.TranslationService
import app.settings.usecase.SourceLanguageFlowUseCase
import app.translate.PlayAudioUseCase
import app.tts.StartTextToSpeech
import tts.TextToSpeechApi
import java.lang.reflect.Proxy
import app.ui.common.Resource
import app.ui.common.ResourceStatus
import app.usecase.favourite.UpdateFavouriteStatusDictionary
import com.pritatia.core.data.repository.observer.AudioPlayerLifecycleObserver
import com.pritatia.core.data.repository.observer.TextToSpeechLifecycleObserver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The dictionary view model built by hand as ViewModelComponentImpl builds it (slot 5), with the
 * stubs/ server and Room: a looked-up word reaches wordsLiveData the way the screen shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DictionaryViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer.start(0)
    /**
     * The base-URL property is set in the same expression, just before NetworkModule is
     * constructed, so the module is built with the stub's address already in place.
     */
    private val network = run {
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url())
        NetworkModule(app)
    }
    private val database = DatabaseModule(app)
    private val strings = LocalizedStringProvider(app)
    /**
     * In this test the data module feeds only the source-language flow the view model observes.
     */
    private val data = DataModule(app, DataModule.languagesDataSource(database), DataModule.recentLanguageDataSource(database),
        strings, object : ResultCallback {
            override fun onResult(status: Bundle?, text: String) {}
            override fun onMessage(key: String, message: String) {}
        }, network.languagesNetworkDataSource())

    private fun viewModel(appLanguage: String): DictionaryViewModel {
        val translation = object : TranslationService {
            // runCatching turns network failures, and the !! on a null argument, into
            // Result.failure instead of a thrown exception.
            override suspend fun translateRemote(text: String?, from: String?, to: String?): Result<TranslationResponse> =
                runCatching { network.translateNetworkDataSource().translateRemote(text!!, from!!, to!!).let { TranslationResponse(it.result, it.from) } }
        }
        val language = object : LanguageSource {
            // The language list is empty; only the current language varies between tests.
            override fun getLanguages() = ArrayList<Any?>()
            override fun getCurrentLanguage() = appLanguage
        }
        // Shared by the speech use case and its lifecycle observer; any call to it throws
        // UnsupportedOperationException naming the method.
        val tts = unused(TextToSpeechApi::class.java)
        val player = network.audioPlayer()
        return DictionaryViewModel(
            null,
            FindWordsDictionary(DictionaryRepositoryImpl(network.dictionaryNetworkDataSource(), database.dictionaryDao()), language, translation),
            UpdateFavouriteStatusDictionary(unused(AppSettingsRepository::class.java)),
            PlayAudioUseCase(player),
            StartTextToSpeech(tts, strings),
            SourceLanguageFlowUseCase(data.languageSettingsRepository),
            AudioPlayerLifecycleObserver(player),
            TextToSpeechLifecycleObserver(tts),
        )
    }

    /** A part these lookups never call (speech, favourites). */
    private fun <T> unused(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> throw UnsupportedOperationException(method.name) })

    @After
    fun stop() {
        // Both databases are closed and the server stopped; the property is cleared last so the
        // next test can set its own.
        database.dictionaryDatabase.close()
        database.translatorDatabase.close()
        server.stop()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    /** Runs the main looper until the words settle (success or error). */
    private fun words(model: DictionaryViewModel): Resource<List<Dictionary>> {
        // A 10-second deadline, polling every 20 ms after idling the main looper.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = model.wordsLiveData.value
            // Loading values are skipped; the first Success or Error is returned, even if it has
            // no data.
            if (value != null && value.status != ResourceStatus.Loading) return value
            Thread.sleep(20)
        }
        throw AssertionError("no words")
    }

    @Test
    fun aPickedWordShowsItsEntries() {
        val model = viewModel("en_GB")
        // run is a suspend call, so it is driven with runBlocking on the test thread.
        runBlocking { FindWordsTask(model, "light").run() }
        val words = words(model).data!!
        // The stub's entry for "light" yields two rows, noun then adjective, in that order.
        assertEquals(listOf(".noun", ".adjective"), words.map { it.lexicalCategory })
        assertEquals("the natural agent that makes things visible", words[0].definitions)
        // originalText keeps the queried word as typed.
        assertEquals("light", model.originalText)
    }

    @Test
    fun aWordInAnotherLanguageGetsTheTranslatedHeader() {
        val model = viewModel("es_ES")
        runBlocking { FindWordsTask(model, "light").run() }
        val words = words(model).data!!
        // With es_ES the first row carries localId Int.MAX_VALUE, the header row, so the real
        // entries start at index 1.
        assertEquals(Int.MAX_VALUE, words[0].localId)
        // The entry after the header holds a definition that differs from the English one.
        assertNotEquals("the natural agent that makes things visible", words[1].definitions)
    }

    @Test
    fun aLookupErrorIsAnErrorResource() {
        val model = viewModel("en_GB")
        runBlocking { FindWordsTask(model, "zzz").run() }
        val words = words(model)
        // A failed lookup settles as an Error resource that carries its throwable, not as an empty
        // success.
        assertEquals(ResourceStatus.Error, words.status)
        assertTrue(words.throwable != null)
    }
}
