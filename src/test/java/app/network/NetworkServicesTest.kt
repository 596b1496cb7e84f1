/*
 * Builds NetworkModule against a local server, the same way the dictionary lookup test does. The
 * server takes a free port, and its URL goes into the base-URL property before the module is
 * constructed. Each test calls a data source and checks both its answer and server.hits, the
 * per-path request counts that show which host served the call. setFailing makes a path prefix
 * fail, which drives the fallback checks. @After stops the server and clears the property.
 */
package app.network

import android.app.Application
import android.net.ConnectivityManager
import app.di.NetworkModule
import app.localization.LocalizedStringProvider
import app.rating.ConnectivityCheckerImpl
import app.rating.RatingUnavailableException
import app.repository.TranslateRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The translation, language and dictionary services as NetworkModule builds them, against the
 * stubs/ server on a free port (the base-URL setting pointed at it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkServicesTest {
    private val server = StubServer.start(0)
    private val module = run {
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url())
        NetworkModule(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    @Test
    fun translatesFromAChosenLanguageWordByWordKeepingUnknownWords() = runBlocking {
        // Known words map one to one, while "Zorro" passes through unchanged. A single hit on the
        // rapid path means no fallback was used.
        val result = module.translateNetworkDataSource().translateRemote("Hello my friend Zorro", "en_us", "es_es")
        assertEquals("Hola mi amigo Zorro", result.result)
        assertEquals(1, server.hits("lingvanex-rapid"))
    }

    @Test
    fun autoDetectedSourceIsIdentifiedMappedToItsFullCodeAndTranslated() = runBlocking {
        val text = "Buenos días mi amigo, el gato es grande"
        // Picks the candidate with the highest confidence; maxBy throws if identify returns no
        // candidates.
        val best = module.languageIdentifier().identify(text).maxBy { it.confidence }
        // Turns the short tag into the service's full code, here "es" into "es_ES".
        val from = module.languagesNetworkDataSource().getFullCode(best.languageTag)
        assertEquals("es_ES", from)
        assertEquals("Good morning my friend, the cat is big", module.translateNetworkDataSource().translate(text, from!!, "en_us").result)
    }

    @Test
    fun failedHostsFallBackFromRapidToGoogleToDirect() = runBlocking {
        val translator = module.translateNetworkDataSource()
        // Fallback order is rapid, then google, then the direct lingvanex host. With rapid
        // failing, the counts are 1, 1, 0.
        server.setFailing("/lingvanex-rapid/", true)
        val fromGoogle = translator.translate("hola amigo", "es_es", "en_us")
        assertEquals("hello friend" to "es", fromGoogle.result to fromGoogle.from)
        assertEquals(listOf(1, 1, 0), listOf("lingvanex-rapid", "google", "lingvanex").map(server::hits))

        server.setFailing("/google/", true)
        // Each call starts again at rapid, so the counts become 2, 2, 1 once google also fails.
        assertEquals("hello friend", translator.translate("hola amigo", "es_es", "en_us").result)
        assertEquals(listOf(2, 2, 1), listOf("lingvanex-rapid", "google", "lingvanex").map(server::hits))

        // With every host failing, the call throws; any Exception type is accepted.
        server.setFailing("/lingvanex/", true)
        try {
            translator.translate("hola amigo", "es_es", "en_us")
            fail("all three hosts down must fail")
        } catch (expected: Exception) {
        }
    }

    @Test
    fun offlineIsTheNoInternetErrorAndAutoDetectIsNoTarget() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // The repository puts argument and connectivity checks in front of the network data
        // source.
        val repository = TranslateRepositoryImpl(module.translateNetworkDataSource(), ConnectivityCheckerImpl(context), LocalizedStringProvider(context))
        // "auto_detect" as the target fails with IllegalArgumentException inside the Result.
        assertTrue(repository.translateRemote("hola", "es_es", "auto_detect").exceptionOrNull() is IllegalArgumentException)
        // With no active network, the connectivity check fails before any request is made.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertTrue(repository.translateRemote("hola", "es_es", "en_us").exceptionOrNull() is RatingUnavailableException)
        // Zero hits show that neither failing call reached the server.
        assertEquals(0, server.hits("lingvanex-rapid"))
    }

    @Test
    fun languageListFallsBackToTheDirectHost() = runBlocking {
        server.setFailing("/lingvanex-rapid/", true)
        val languages = module.languagesNetworkDataSource()
        // With rapid failing, the language list comes from the direct host in the server's order.
        assertEquals(listOf("en", "es", "fr", "de"), languages.getLanguages().map { it.codeAlpha1 })
        // fetchFullCode accepts an upper-case short code, and getFullCode returns null for an
        // unknown tag.
        assertEquals("fr_FR", languages.fetchFullCode("FR"))
        assertEquals(null, languages.getFullCode("xx"))
    }

    @Test
    fun dictionarySearchFindsHeadwordsByPrefix() = runBlocking {
        // The language string "en_gb;en-gb" comes back unchanged in each result's language field.
        val found = module.dictionaryNetworkDataSource().fetchRaw("en_gb;en-gb", "ho")
        assertEquals(listOf("house"), found.map { it.text })
        assertEquals("en_gb;en-gb", found.single().language)
    }

    @Test
    fun wordLookupGivesOneItemPerWordClassWithRhymes() = runBlocking {
        // The capitalised "Light" still finds the entry, with one item per lexical category in the
        // server's order.
        val items = module.dictionaryNetworkDataSource().fetch("Light", "en-gb")
        assertEquals(listOf("Noun", "Adjective"), items.map { it.lexicalCategory })
        assertEquals(listOf("the natural agent that makes things visible"), items[0].definitions)
        assertEquals(listOf("a light bag"), items[1].examples)
        assertTrue(items[0].audioFiles.single().endsWith("/audio/light.wav"))
        assertEquals(listOf("bright", "night"), items[0].rhymes)
        try {
            // An unknown word throws rather than returning an empty list.
            module.dictionaryNetworkDataSource().fetch("zzz", "en-gb")
            fail("an unknown word must fail")
        } catch (expected: Exception) {
        }
    }

    @Test
    fun identifiesEnglishAndSpanish() = runBlocking {
        val identifier = module.languageIdentifier()
        assertEquals("en", identifier.identify("The weather is lovely today and we are going to the beach").first().languageTag)
        assertEquals("es", identifier.identify("El tiempo es muy agradable hoy y vamos a la playa").first().languageTag)
    }
}
