package com.pritatia.appm.ui.dictionary

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import com.pritatia.appm.R
import com.pritatia.appm.TranslatorApp
import com.pritatia.appm.ui.AppActivity
import com.pritatia.appm.ui.main.MainFragment
import com.pritatia.appm.ui.main.dialog.SelectInputLanguageDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/**
 * The dictionary of the started app over the stubs/ dictionary server: two letters in the main
 * screen's dictionary search box list the words, a chosen word is looked up and shown, and its
 * heart stores it as a favourite.
 */
@RunWith(RobolectricTestRunner::class)
class DictionaryScreenTest {
    private val server = StubServer.start(0)
    private lateinit var activity: AppActivity
    private lateinit var main: MainFragment
    private lateinit var inner: NavHostFragment

    /** Room and the server answer on their own threads in real time, so each step also waits a little. */
    private fun idle() = repeat(10) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }

    /** Idles until the check holds, for at most 15 s. */
    private fun until(check: () -> Boolean) { idle(); repeat(50) { if (!check()) idle() } }

    @Before
    fun setUp() {
        System.setProperty("pritatia.services.url", server.url())
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        idle(); idle()
        main = (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as MainFragment
        inner = main.childFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
        (inner.childFragmentManager.fragments.last { it is SelectInputLanguageDialogFragment } as SelectInputLanguageDialogFragment)
            .binding.buttonSkip.performClick()
        idle()
        main.binding.bottomNavigation.selectedItemId = R.id.nav_dictionary
        idle()
    }

    @After
    fun tearDown() {
        System.clearProperty("pritatia.services.url")
        server.stop()
    }

    @Test
    fun searchLooksAWordUpAndFavouritesIt() {
        assertEquals(R.id.nav_dictionary, inner.navController.currentDestination!!.id)
        val search = main.binding.editTextDictionarySearch
        search.setText("li")
        until { main.getLanguageAdapter().count > 0 }
        assertEquals(listOf("light"), main.getLanguageAdapter().items.map { it.text })

        search.onItemClickListener.onItemClick(null, null, 0, 0)
        val recycler = (inner.childFragmentManager.primaryNavigationFragment as DictionaryFragment)
            .requireView().findViewById<RecyclerView>(R.id.recycler_view_dictionary)!!
        fun titles(): List<View> {
            recycler.measure(0, 0); recycler.layout(0, 0, 1000, 8000)
            return (0 until recycler.childCount).map { recycler.getChildAt(it) }.filter { it.findViewById<View>(R.id.text_view_title) != null }
        }
        until { titles().isNotEmpty() }
        val entry = titles()[0]
        assertEquals("light", entry.findViewById<TextView>(R.id.text_view_title)!!.text.toString())

        entry.findViewById<View>(R.id.image_view_favourite)!!.performClick()
        val db = ((activity.application as TranslatorApp).generatedComponent() as AppComponent).databaseModule.get()
        var favourites = 0
        until {
            db.dictionaryDatabase.openHelper.readableDatabase.query("SELECT COUNT(*) FROM dictionary WHERE is_favourite = 1")
                .use { it.moveToFirst(); favourites = it.getInt(0) }
            favourites > 0
        }
        assertTrue(favourites > 0)
    }
}
