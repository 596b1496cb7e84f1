/*
 * Drives the dictionary tab of the fully started app against a local stub server. The server's
 * address is put in a system property before the app is built. Each test selects the dictionary
 * tab, types into the main screen's search box and waits with until for the suggestion adapter. It
 * then picks the first suggestion through the box's item-click listener. Result rows are found by
 * forcing a measure and layout on the RecyclerView so its children exist. Outcomes are checked in
 * the database, toasts, media data sources, navigation and stored settings. tearDown resets the
 * cached locale and the property.
 */
package com.pritatia.appm.ui.dictionary

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pritatia.appm.R
import com.pritatia.appm.StartedApp
import com.pritatia.appm.StartedApp.Companion.idle
import com.pritatia.appm.StartedApp.Companion.until
import com.pritatia.appm.ui.dictionary.dialog.SendReportDialogFragment
import android.text.Spanned
import app.dictionary.tasks.DictionaryClickableSpan
import app.settings.usecase.SourceLanguageFlowUseCase
import com.pritatia.appm.ui.main.dialog.dictionary.PrileTraDialogFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import app.locale.LanguageUtilsKt
import java.util.Locale
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * The dictionary of the started app over the stubs/ dictionary server: two letters in the main
 * screen's dictionary search box list the words, a chosen word is looked up and shown, and its
 * heart stores it as a favourite.
 */
@RunWith(RobolectricTestRunner::class)
class DictionaryScreenTest {
    /**
     * Port 0 lets the system choose a free port; url() reports the address actually bound.
     */
    private val server = StubServer.start(0)
    private lateinit var app: StartedApp

    @Before
    fun setUp() {
        // Set before StartedApp is built, so the address is in place while the app starts.
        System.setProperty("pritatia.services.url", server.url())
        app = StartedApp()
        // Selecting the bottom-navigation item moves the inner nav host to the dictionary
        // destination; idle lets that navigation run.
        app.main.binding.bottomNavigation.selectedItemId = R.id.nav_dictionary
        idle()
    }

    @After
    fun tearDown() {
        // Some tests force a Spanish locale; clearing it stops that leaking into later tests in
        // the same process.
        LanguageUtilsKt.cachedLocale = null
        System.clearProperty("pritatia.services.url")
        server.stop()
    }

    /** Types "li" in the main search box, picks its suggestion ("light") and gives the dictionary's list. */
    private fun lookUpLight(): RecyclerView {
        val search = app.main.binding.editTextDictionarySearch
        search.setText("li")
        // Two letters are enough for suggestions; the pick waits until the adapter has at least
        // one item.
        until { app.main.getLanguageAdapter().count > 0 }
        // Position 0 picks the first suggestion; the parent and view arguments are null because
        // the listener is called directly.
        search.onItemClickListener.onItemClick(null, null, 0, 0)
        return (app.screen as DictionaryFragment).requireView().findViewById(R.id.recycler_view_dictionary)!!
    }

    @Test
    fun searchLooksAWordUpAndFavouritesIt() {
        assertEquals(R.id.nav_dictionary, app.inner.navController.currentDestination!!.id)
        val search = app.main.binding.editTextDictionarySearch
        search.setText("li")
        until { app.main.getLanguageAdapter().count > 0 }
        assertEquals(listOf("light"), app.main.getLanguageAdapter().items.map { it.text })

        search.onItemClickListener.onItemClick(null, null, 0, 0)
        val recycler = (app.screen as DictionaryFragment)
            .requireView().findViewById<RecyclerView>(R.id.recycler_view_dictionary)!!
        fun titles(): List<View> {
            // The view is never attached to a real window, so it is measured and laid out into a
            // 1000×8000 box to bind rows; rows without a title view are other row types.
            recycler.measure(0, 0); recycler.layout(0, 0, 1000, 8000)
            return (0 until recycler.childCount).map { recycler.getChildAt(it) }.filter { it.findViewById<View>(R.id.text_view_title) != null }
        }
        // The lookup finishes asynchronously, so the rows are searched again until a titled entry
        // appears.
        until { titles().isNotEmpty() }
        val entry = titles()[0]
        assertEquals("light", entry.findViewById<TextView>(R.id.text_view_title)!!.text.toString())

        // The heart on the first entry stores it as a favourite.
        entry.findViewById<View>(R.id.image_view_favourite)!!.performClick()
        val db = app.component.databaseModule.get()
        var favourites = 0
        // Polls the Room table with a raw count query until a favourite row appears; use closes
        // each cursor.
        until {
            db.dictionaryDatabase.openHelper.readableDatabase.query("SELECT COUNT(*) FROM dictionary WHERE is_favourite = 1")
                .use { it.moveToFirst(); favourites = it.getInt(0) }
            favourites > 0
        }
        assertTrue(favourites > 0)
    }

    /** In a Spanish app the English word is translated, and the translation can be reported. */
    @Test
    fun reportOpensTheDialogSendThanksAndCloseCloses() {
        // A Spanish app language makes the English word come back translated, which brings the
        // report button.
        LanguageUtilsKt.cachedLocale = Locale("es", "ES")
        val recycler = lookUpLight()
        fun report(): View? {
            recycler.measure(0, 0); recycler.layout(0, 0, 1000, 8000)
            return (0 until recycler.childCount).map { recycler.getChildAt(it) }.firstNotNullOfOrNull { it.findViewById<View>(R.id.button_report) }
        }
        until { report() != null }
        // lastOrNull gives the newest attached report dialog or null, which is how its dismissal
        // is checked.
        fun dialog() = app.inner.childFragmentManager.fragments.filterIsInstance<SendReportDialogFragment>().lastOrNull()
        report()!!.performClick()
        idle()
        dialog()!!.requireView().findViewById<View>(R.id.button_send_report)!!.performClick()
        idle()
        // Sending shows the thanks string as a toast and removes the dialog; the report is then
        // reopened to check the close icon on its own.
        assertEquals(app.activity.getString(R.string.thanks), ShadowToast.getTextOfLatestToast())
        assertEquals(null, dialog())
        report()!!.performClick()
        idle()
        dialog()!!.requireView().findViewById<View>(R.id.image_view_close)!!.performClick()
        idle()
        assertEquals(null, dialog())
    }

    /** In a Spanish app the English word comes translated under a header; show original restores it. */
    @Test
    fun aWordInAnotherLanguageIsTranslatedAndShowOriginalRestoresIt() {
        LanguageUtilsKt.cachedLocale = Locale("es", "ES")
        val recycler = lookUpLight()
        fun find(id: Int): List<View> {
            recycler.measure(0, 0); recycler.layout(0, 0, 1000, 8000)
            return (0 until recycler.childCount).mapNotNull { recycler.getChildAt(it).findViewById<View>(id) }
        }
        fun definition() = find(R.id.text_view_definition_value).first().let { (it as TextView).text.toString() }
        // Waits for both the show-original button and a definition, so the translated text is read
        // only once it has arrived.
        until { find(R.id.button_show_original).isNotEmpty() && find(R.id.text_view_definition_value).isNotEmpty() }
        val translated = definition()
        find(R.id.button_show_original).single().performClick()
        // The button disappears once the original is shown; the definition row must remain but
        // with text different from the translated one.
        until { find(R.id.button_show_original).isEmpty() }
        assertTrue(find(R.id.text_view_definition_value).isNotEmpty())
        assertNotEquals(translated, definition())
    }

    @Test
    fun aLookupErrorShowsItsToastButAnAnswerThatIsNotJsonDoesNot() {
        val search = app.main.binding.editTextDictionarySearch
        search.setText("li")
        until { app.main.getLanguageAdapter().count > 0 }
        // Stops the stub so its port is free for a plain HTTP server.
        server.stop()
        // The same address now answers every request with a page that is not JSON.
        val asked = java.util.concurrent.atomic.AtomicInteger()
        // Same host and port as the stub, so the app's configured address now reaches this server.
        val page = HttpServer.create(InetSocketAddress("127.0.0.1", URI(server.url()).port), 0)
        page.createContext("/") { exchange ->
            asked.incrementAndGet()
            // A 200 status with an HTML body: the request succeeds, but the answer cannot be
            // parsed as JSON.
            val body = "<html>busy</html>".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        page.start()
        try {
            // Picks the suggestion already loaded from the stub, so only the lookup goes to the
            // HTML server.
            search.onItemClickListener.onItemClick(null, null, 0, 0)
            until { asked.get() > 0 }
            idle()
            // The unparseable answer is handled quietly: no toast at all.
            assertNull(ShadowToast.getTextOfLatestToast())
        } finally {
            page.stop(0)
        }
        // After both servers are stopped nothing answers at the address; this lookup error must
        // show a non-empty toast.
        search.onItemClickListener.onItemClick(null, null, 0, 0)
        until { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
    }

    @Test
    fun speakPlaysTheWordsAudioFile() {
        var played: DataSource? = null
        // The provider sees each data source a media player is given; recording it shows which
        // file was played, with 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { source -> played = source; ShadowMediaPlayer.MediaInfo(1000, 0) }
        val recycler = lookUpLight()
        fun speak(): View? {
            recycler.measure(0, 0); recycler.layout(0, 0, 1000, 8000)
            return (0 until recycler.childCount).firstNotNullOfOrNull { recycler.getChildAt(it).findViewById<View>(R.id.image_view_speak) }
        }
        until { speak() != null }
        speak()!!.performClick()
        until { played != null }
        // The audio file sits under the stub's base URL, in the audio path named after the word.
        assertEquals(DataSource.toDataSource(server.url() + "audio/light.wav"), played)
    }

    @Test
    fun theEnglishWordHintOpensTheDictionaryLanguagesAndThePickPersists() {
        val message = (app.screen as DictionaryFragment).binding.textViewMessage
        // The message holds exactly one clickable span; calling onClick directly does what a tap
        // on it would.
        val hint = (message.text as Spanned).getSpans(0, message.text.length, DictionaryClickableSpan::class.java).single()
        hint.onClick(message)
        idle()
        assertEquals(R.id.prileTraDialogFragment, app.inner.navController.currentDestination!!.id)
        val list = app.dialog(PrileTraDialogFragment::class.java).binding.recyclerView
        // Waits for at least two rows so index 1 exists; layout again creates the children.
        until { list.adapter!!.itemCount > 1 }
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        // Taps the second child of the laid-out list.
        list.getChildAt(1).performClick()
        idle()
        val stored = runBlocking { SourceLanguageFlowUseCase(app.component.dataModule.get().languageSettingsRepository).flow().first() }
        // The pick is stored in the source-language setting; it must not be en_gb after the tap.
        assertNotEquals("en_gb", stored.fullCode)
        assertEquals(R.id.nav_dictionary, app.inner.navController.currentDestination!!.id)
    }
}
