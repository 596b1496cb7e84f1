/*
 * Checks a word lookup end to end: FindWordsDictionary runs over DictionaryRepositoryImpl, which
 * fetches entries from the local HTTP server and stores them through the Room dictionary DAO.
 * Property initializers run in declaration order. The server starts first, its URL is then
 * published as a system property, and only after that are NetworkModule and the repository built.
 * Each test builds a fresh use case through lookup, and the use cases differ only in the app
 * language they report. @After then releases the databases, the server and the property.
 */
package app.data.dictionary

import android.app.Application
import app.data.model.DictionaryLanguage
import app.data.model.TranslationResponse
import app.di.DatabaseModule
import app.di.NetworkModule
import app.repository.DictionaryRepositoryImpl
import app.repository.LanguageSource
import app.repository.TranslationService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * A word's lookup as the dictionary screen runs it: FindWordsDictionary over DictionaryRepositoryImpl
 * (the dictionary service of the stubs/ server and the Room dictionary table).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DictionaryLookupTest {
    /**
     * Port 0 lets the server take any free port, which url() then reports.
     */
    private val server = StubServer.start(0)
    private val network = run {
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url())
        NetworkModule(RuntimeEnvironment.getApplication())
    }
    private val database = DatabaseModule(RuntimeEnvironment.getApplication())
    /**
     * Built on the same network module, so dictionary requests go to the local server.
     */
    private val repository = DictionaryRepositoryImpl(network.dictionaryNetworkDataSource(), database.dictionaryDao())
    private val english = DictionaryLanguage("en_gb", "en-gb", "EN")

    /** The translation service's network client, as the translation repository hands it on. */
    private val translation = object : TranslationService {
        // Wraps the network call in a Result. runCatching turns a failed request, or a null
        // argument hitting the !! checks, into a failure instead of a throw.
        override suspend fun translateRemote(text: String?, from: String?, to: String?): Result<TranslationResponse> =
            runCatching { network.translateNetworkDataSource().translateRemote(text!!, from!!, to!!).let { TranslationResponse(it.result, it.from) } }
    }

    /**
     * Only getCurrentLanguage varies between tests, and the tests below show it decides whether
     * results are translated. The language list is left empty.
     */
    private fun lookup(appLanguage: String) = FindWordsDictionary(repository, object : LanguageSource {
        override fun getLanguages() = ArrayList<Any?>()
        override fun getCurrentLanguage() = appLanguage
    }, translation)

    @After
    fun stop() {
        database.dictionaryDatabase.close()
        database.translatorDatabase.close()
        server.stop()
        // Cleared so that a later test does not pick up this server's URL.
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    @Test
    fun aWordShowsItsDefinitionsExamplesPronunciationAndRhymes() = runBlocking {
        // The app language en_GB matches the English entry, so the result stays the untranslated
        // source. Lists from the service arrive flattened into strings: the rhymes ["bright",
        // "night"] become "bright, night".
        val results = lookup("en_GB").run(FindWordsDictionary.Params(english, "light")).getOrThrow()
        val noun = results.first().result
        assertEquals(".noun", noun.lexicalCategory)
        assertEquals("the natural agent that makes things visible", noun.definitions)
        assertEquals("\"the light of the sun\"", noun.examples)
        assertEquals("/laɪt/", noun.phoneticSpelling)
        assertEquals("bright, night", noun.rhymes)
        assertTrue(noun.audioFile!!.endsWith("light.wav"))
        assertEquals(results.first().source, noun)
        assertEquals("en", results.first().targetLang)
    }

    @Test
    fun aSecondLookupReadsTheStoredEntries() = runBlocking {
        val first = lookup("en_GB").run(FindWordsDictionary.Params(english, "light")).getOrThrow()
        // Request count for the oxford path after the first lookup. The second lookup must leave
        // it unchanged, which shows its entries came from Room.
        val hits = server.hits("oxford")
        val second = lookup("en_GB").run(FindWordsDictionary.Params(english, "light")).getOrThrow()
        assertEquals(hits, server.hits("oxford"))
        assertEquals(first.map { it.source.definitions }, second.map { it.source.definitions })
    }

    @Test
    fun aWordInAnotherLanguageThanTheAppsIsTranslatedAndShowOriginalIsNot() = runBlocking {
        // es_ES differs from the entry's language, so the definitions are translated and the
        // source and target languages differ.
        val translated = lookup("es_ES").run(FindWordsDictionary.Params(english, "light")).getOrThrow().first()
        assertNotEquals(translated.sourceLang, translated.targetLang)
        assertNotEquals(translated.source.definitions, translated.result.definitions)
        // translate = false keeps the stored entry as the result, even though the app language
        // differs.
        val original = lookup("es_ES").run(FindWordsDictionary.Params(english, "light", translate = false)).getOrThrow().first()
        assertEquals(original.sourceLang, original.targetLang)
        assertEquals(original.source, original.result)
    }

    @Test
    fun anUnknownWordFails() = runBlocking {
        // An unknown word comes back as a failed Result rather than a thrown exception.
        assertTrue(lookup("en_GB").run(FindWordsDictionary.Params(english, "zzz")).isFailure)
    }
}
