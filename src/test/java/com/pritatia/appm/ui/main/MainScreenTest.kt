package com.pritatia.appm.ui.main

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import app.ui.language.LanguageListAdapter
import com.pritatia.appm.TranslatorApp
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import com.pritatia.appm.R
import com.pritatia.appm.ui.AppActivity
import com.pritatia.appm.ui.main.dialog.LanguagesDialogFragment
import com.pritatia.appm.ui.main.dialog.SelectInputLanguageDialogFragment
import com.pritatia.appm.ui.saved.SavedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The main screen's shell in the started app, past the onboarding: swap, the header's language
 * dialog, the drawer's buttons.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private lateinit var app: TranslatorApp
    private lateinit var main: MainFragment
    private lateinit var inner: NavHostFragment

    /** Room answers on its own threads in real time, so each step also waits a little. */
    private fun idle() = repeat(10) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }

    private fun <T : Fragment> dialog(type: Class<T>): T = type.cast(inner.childFragmentManager.fragments.last { type.isInstance(it) })

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as TranslatorApp
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        idle(); idle()
        main = (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as MainFragment
        inner = main.childFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
        dialog(SelectInputLanguageDialogFragment::class.java).binding.buttonSkip.performClick()
        idle()
    }

    @Test
    fun swapSwapsTheHeaders() {
        runBlocking { (app.generatedComponent() as AppComponent).dataModule.get().languageSettingsRepository.updateLanguageFrom("de_de") }
        idle()
        val left = main.binding.textViewHeaderLeft.text.toString()
        val right = main.binding.textViewHeaderRight.text.toString()
        assertNotEquals(left, right)
        main.binding.buttonSwap.performClick()
        idle()
        assertEquals(right, main.binding.textViewHeaderLeft.text.toString())
        assertEquals(left, main.binding.textViewHeaderRight.text.toString())
    }

    @Test
    fun theHeadersLanguageDialogSetsTheLanguage() {
        main.binding.wrapperHeaderRight.performClick()
        idle()
        assertEquals(R.id.languagesDialogFragment, inner.navController.currentDestination!!.id)
        val recycler = dialog(LanguagesDialogFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler_view_languages)!!
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 4000)
        val adapter = recycler.adapter as LanguageListAdapter
        val position = (0 until adapter.itemCount).last { !adapter.currentList[it].isHeader }
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        assertEquals(adapter.currentList[position].name, main.binding.textViewHeaderRight.text.toString())
        assertEquals(R.id.nav_translator, inner.navController.currentDestination!!.id)
    }

    @Test
    fun theDrawerOpensSavedSettingsAndTheTranslator() {
        main.binding.buttonHistory.performClick()
        idle()
        assertEquals(R.id.nav_saved, inner.navController.currentDestination!!.id)
        val saved = inner.childFragmentManager.primaryNavigationFragment as SavedFragment
        assertEquals(1, saved.binding.pagerSecondary.currentItem)
        main.binding.buttonSettings.performClick()
        idle()
        assertEquals(R.id.nav_settings, inner.navController.currentDestination!!.id)
        main.binding.buttonTranslator.performClick()
        idle()
        assertEquals(R.id.nav_translator, inner.navController.currentDestination!!.id)
    }
}
