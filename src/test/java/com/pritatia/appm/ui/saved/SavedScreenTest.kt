/*
 * Starts the app against a StubServer and, in setUp, translates two phrases one after the other so
 * that the history holds two rows. Each test opens a tab with the main fragment's buttons and
 * finds that tab among the child fragments of the SavedFragment shown in the inner host. It then
 * measures and lays out the tab's RecyclerView by hand, so that row views exist to read and click.
 * Confirmation dialogs are looked up in the inner host's child fragment manager. StartedApp's
 * until and idle drive the main looper between steps.
 */
package com.pritatia.appm.ui.saved

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.pritatia.appm.R
import com.pritatia.appm.ui.favourites.FavouritesFragment
import com.pritatia.appm.ui.history.HistoryFragment
import com.pritatia.appm.ui.main.MainFragment
import com.pritatia.appm.ui.translator.TranslatorFragment
import com.pritatia.appm.StartedApp
import com.pritatia.appm.StartedApp.Companion.idle
import com.pritatia.appm.StartedApp.Companion.until
import org.robolectric.Shadows.shadowOf
import com.pritatia.appm.ui.favourites.dialog.UnfavouriteAllDialogFragment
import com.pritatia.appm.ui.history.dialog.DeleteAllHistoryDialogFragment
import com.pritatia.appm.ui.history.dialog.DeleteDialogFragment
import com.pritatia.appm.ui.dictionary.DictionaryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowTextToSpeech
import stubserver.StubServer

/**
 * The saved screen of the started app, its history rows made by translating through the stubs/
 * server: history lists them newest first, speaks one and favourites one, which favourites then
 * lists until it is unfavourited there, leaving the empty view.
 */
@RunWith(RobolectricTestRunner::class)
class SavedScreenTest {
    /**
     * A new server for each test instance; setUp gives its url() to the app and tearDown stops it.
     */
    private val server = StubServer.start(0)
    private lateinit var main: MainFragment
    private lateinit var inner: NavHostFragment

    @Before
    fun setUp() {
        // Set before StartedApp is built, so the property is in place while the app starts.
        System.setProperty("pritatia.services.url", server.url())
        val app = StartedApp()
        main = app.main
        inner = app.inner
        val translator = app.screen as TranslatorFragment
        var output = ""
        // Each phrase is typed and translated, and the loop waits for its output before the next
        // one starts.
        for (text in listOf("good morning", "thank you")) {
            translator.binding.editTextInput.setText(text)
            translator.binding.buttonTranslate.performClick()
            // One at a time, so that the history dates follow the order of the translations.
            until { translator.binding.textViewOutput.text.toString() !in listOf("", output) }
            // Remembering the output makes the next wait need a new text. For example, once "good
            // morning" has shown some output X, the "thank you" wait only passes on text that is
            // neither "" nor X.
            output = translator.binding.textViewOutput.text.toString()
            idle()
        }
    }

    @After
    fun tearDown() {
        System.clearProperty("pritatia.services.url")
        server.stop()
    }

    /** The rows of a tab's list, laid out, that show a source text (not those animating out). */
    private fun rows(tab: Fragment): List<View> {
        val recycler = tab.requireView().findViewById<RecyclerView>(
            if (tab is HistoryFragment) R.id.recycler_view_history else R.id.recycler_view_favourites)!!
        // Measuring with zero specs and laying out into a 1000×4000 box lets the recycler bind
        // rows. Rows below that height are not returned.
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 4000)
        // Only views with an adapter position and a text_view_source view are kept. This drops
        // rows that are animating out and rows of other kinds.
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .filter { recycler.getChildAdapterPosition(it) != RecyclerView.NO_POSITION && it.findViewById<TextView>(R.id.text_view_source) != null }
    }

    private fun source(row: View) = row.findViewById<TextView>(R.id.text_view_source)!!.text.toString()

    /**
     * The inner host's primary fragment must be the SavedFragment: a cast failure means another
     * screen is showing. last takes the newest fragment of the type and throws
     * NoSuchElementException if there is none.
     */
    private fun tab(type: Class<out Fragment>): Fragment {
        val saved = inner.childFragmentManager.primaryNavigationFragment as SavedFragment
        return saved.childFragmentManager.fragments.last { type.isInstance(it) }
    }

    @Test
    fun historyListsNewestFirstSpeaksAndFavourites() {
        main.binding.buttonHistory.performClick()
        until { rows(tab(HistoryFragment::class.java)).size == 2 }
        val history = rows(tab(HistoryFragment::class.java))
        // "thank you" was translated second, so it comes first in the history.
        assertEquals(listOf("thank you", "good morning"), history.map(::source))

        history[0].findViewById<View>(R.id.button_speak)!!.performClick()
        idle()
        // The shadow keeps the text last spoken by the newest TextToSpeech instance, so this
        // checks the row's own phrase.
        assertEquals("thank you", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)

        // Row 1 is "good morning", the older translation, and it is the only one favourited.
        history[1].findViewById<View>(R.id.button_favourite)!!.performClick()
        idle()
        main.binding.buttonFavourites.performClick()
        until { rows(tab(FavouritesFragment::class.java)).isNotEmpty() }
        val favourites = tab(FavouritesFragment::class.java)
        val favourite = rows(favourites)
        assertEquals(listOf("good morning"), favourite.map(::source))

        // Unfavouriting from inside the favourites tab removes the row there.
        favourite[0].findViewById<View>(R.id.image_view_favourite)!!.performClick()
        until { rows(favourites).isEmpty() }
        assertEquals(emptyList<String>(), rows(favourites).map(::source))
        // With no rows left, the tab shows its empty view.
        assertEquals(View.VISIBLE, favourites.requireView().findViewById<View>(R.id.empty_view)!!.visibility)
    }

    @Test
    fun historyFiltersByTheSearchText() {
        main.binding.buttonHistory.performClick()
        until { rows(tab(HistoryFragment::class.java)).size == 2 }
        // The search field belongs to the main fragment but filters the history tab: "thank"
        // matches only "thank you".
        main.binding.editTextSearch.setText("thank")
        until { rows(tab(HistoryFragment::class.java)).size == 1 }
        assertEquals(listOf("thank you"), rows(tab(HistoryFragment::class.java)).map(::source))
    }

    /** The newest dialog fragment of this type in the inner host. */
    private fun <T : Fragment> dialog(type: Class<T>): T = type.cast(inner.childFragmentManager.fragments.last { type.isInstance(it) })

    @Test
    fun historyDeletesOneAndAllAndFavouritesUnfavouriteAllAfterConfirming() {
        main.binding.buttonHistory.performClick()
        until { rows(tab(HistoryFragment::class.java)).size == 2 }
        val history = tab(HistoryFragment::class.java)
        // Both rows are favourited first, so the favourites check later in this test can show that
        // deleting history leaves them in place.
        rows(history).forEach { it.findViewById<View>(R.id.button_favourite)!!.performClick(); idle() }
        // Row 0 is "thank you". It goes only after the DeleteDialogFragment's own delete button is
        // clicked.
        rows(history)[0].findViewById<View>(R.id.button_delete)!!.performClick()
        idle()
        dialog(DeleteDialogFragment::class.java).requireView().findViewById<View>(R.id.button_delete)!!.performClick()
        until { rows(history).size == 1 }
        assertEquals(listOf("good morning"), rows(history).map(::source))
        history.requireView().findViewById<View>(R.id.button_delete_all)!!.performClick()
        idle()
        // Delete-all also needs confirming, this time in a DeleteAllHistoryDialogFragment.
        dialog(DeleteAllHistoryDialogFragment::class.java).requireView().findViewById<View>(R.id.button_delete)!!.performClick()
        until { rows(history).isEmpty() }
        assertEquals(View.VISIBLE, history.requireView().findViewById<View>(R.id.empty_view)!!.visibility)

        // Deleting from the history keeps the favourites.
        main.binding.buttonFavourites.performClick()
        val favourites = tab(FavouritesFragment::class.java)
        // Both favourites are still there after the history was emptied.
        until { rows(favourites).size == 2 }
        favourites.requireView().findViewById<View>(R.id.button_unfavourite_all)!!.performClick()
        idle()
        // The dialog's button shares its id with the tab's button, so it is looked up in the
        // dialog's own view.
        dialog(UnfavouriteAllDialogFragment::class.java).requireView().findViewById<View>(R.id.button_unfavourite_all)!!.performClick()
        until { rows(favourites).isEmpty() }
        assertEquals(View.VISIBLE, favourites.requireView().findViewById<View>(R.id.empty_view)!!.visibility)
    }

    @Test
    fun favouritesListTranslationsAndDictionaryWordsAndSpeak() {
        main.binding.buttonHistory.performClick()
        until { rows(tab(HistoryFragment::class.java)).size == 2 }
        // Favourites "thank you", the newest row.
        rows(tab(HistoryFragment::class.java))[0].findViewById<View>(R.id.button_favourite)!!.performClick()
        idle()
        // A dictionary word, favourited on the dictionary screen.
        main.binding.bottomNavigation.selectedItemId = R.id.nav_dictionary
        idle()
        val search = main.binding.editTextDictionarySearch
        // Typing "li" fills the main fragment's suggestion adapter. The first suggestion is then
        // chosen by calling the listener directly with position 0 and null views.
        search.setText("li")
        until { main.getLanguageAdapter().count > 0 }
        search.onItemClickListener.onItemClick(null, null, 0, 0)
        idle()
        val entries = (inner.childFragmentManager.primaryNavigationFragment as DictionaryFragment)
            .requireView().findViewById<RecyclerView>(R.id.recycler_view_dictionary)!!
        // Returns the first laid-out child that has a text_view_title view, which marks a
        // dictionary entry rather than a translation row, or null if none is bound yet.
        fun entry(list: RecyclerView): View? {
            list.measure(0, 0); list.layout(0, 0, 1000, 8000)
            return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.text_view_title) != null }
        }
        until { entry(entries) != null }
        entry(entries)!!.findViewById<View>(R.id.image_view_favourite)!!.performClick()
        idle()

        main.binding.buttonFavourites.performClick()
        idle()
        val favourites = tab(FavouritesFragment::class.java)
        val list = favourites.requireView().findViewById<RecyclerView>(R.id.recycler_view_favourites)!!
        // The favourites list mixes both kinds. rows() finds the translation via text_view_source,
        // and entry() finds the dictionary word via text_view_title.
        until { rows(favourites).isNotEmpty() && entry(list) != null }
        assertEquals(listOf("thank you"), rows(favourites).map(::source))
        assertEquals("light", entry(list)!!.findViewById<TextView>(R.id.text_view_title)!!.text.toString())
        // The speak button of a favourite is image_view_speak, not the history tab's button_speak.
        rows(favourites)[0].findViewById<View>(R.id.image_view_speak)!!.performClick()
        idle()
        assertEquals("thank you", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
    }
}
