/*
 * Stores true for the suggestion-dialog preference, builds AppActivity and runs the main looper
 * long enough to get through the splash. It then takes the main fragment's inner nav host and
 * navigates it to settings. The switch test clicks and waits until the DataStore holds each new
 * value. The language test checks the destination and its search argument.
 */
package com.pritatia.appm.ui.settings

import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent
import app.repository.PreferencesRepository
import app.settings.usecase.PreferenceFlowUseCase
import app.settings.usecase.SetShowSuggestionDialog
import com.pritatia.appm.R
import com.pritatia.appm.TranslatorApp
import com.pritatia.appm.ui.AppActivity
import com.pritatia.appm.ui.main.MainFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The settings screen of the started app (TranslatorApp, splash, main), over the app's "settings" DataStore. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private lateinit var nav: NavController
    private lateinit var host: NavHostFragment
    private lateinit var preferences: PreferencesRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as TranslatorApp
        // The repository comes from the app's generated component and writes to the same
        // "settings" DataStore that the screen reads.
        preferences = (app.generatedComponent() as AppComponent).preferencesRepository.get()
        // Stored before the activity exists, so the switch should start checked.
        runBlocking { SetShowSuggestionDialog(preferences)(SetShowSuggestionDialog.Params(true)) }
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // Twenty rounds of 500 ms move the looper clock forward 10 seconds in all, which lets
        // delayed work such as the splash step run.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        val outer = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val main = outer.childFragmentManager.primaryNavigationFragment as MainFragment
        host = main.childFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
        nav = host.navController
        nav.navigate(R.id.nav_settings)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Read again on each call, so it returns whatever fragment is primary at that moment.
     */
    private fun settings() = host.childFragmentManager.primaryNavigationFragment as SettingsFragment

    /** Runs the main looper until [done] holds (the DataStore answers on its own threads). */
    private fun waitFor(done: () -> Boolean) {
        // Returns quietly after 200 rounds, about two seconds of sleeps. The assertion after each
        // call then reports the failure.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /**
     * Blocks for the first value the preference flow gives, which is the value stored now.
     */
    private fun stored() = runBlocking { PreferenceFlowUseCase(preferences).flow().first() }

    @Test
    fun switchShowsTheStoredValueAndTogglesIt() {
        val switch = settings().binding.switchSuggestionDialog
        waitFor { switch.isChecked }
        assertTrue(switch.isChecked)
        // Each click flips the stored value, first to false and then back to true.
        switch.performClick()
        waitFor { !stored() }
        assertEquals(false, stored())
        switch.performClick()
        waitFor { stored() }
        assertTrue(stored())
    }

    @Test
    fun languageRowOpensTheAppLanguageScreen() {
        settings().binding.textViewLanguageSettings.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.appLanguageFragment, nav.currentDestination!!.id)
        // The app-language screen is opened with a "search" argument set to true.
        assertTrue(nav.currentBackStackEntry!!.arguments!!.getBoolean("search"))
    }
}
