package com.pritatia.appm.ui.settings

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import analytics.AnalyticsTracker
import app.callback.ResultCallback
import app.repository.PreferencesRepository
import app.repository.PreferencesRepositoryImpl
import app.settings.datastore.SettingsDataStore
import app.settings.datastore.SettingsRepository
import app.settings.usecase.PreferenceFlowUseCase
import app.settings.usecase.SetShowSuggestionDialog
import app.testing.HiltTestActivity
import app.testing.HiltTestApplication
import com.google.firebase.analytics.FirebaseAnalytics
import com.pritatia.appm.R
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
import org.robolectric.annotation.Config

/** The settings screen in the inner graph, over the real "settings" DataStore. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class)
class SettingsScreenTest {
    private lateinit var nav: NavController
    private lateinit var host: NavHostFragment
    private lateinit var preferences: PreferencesRepository

    private class OnlySettings : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when {
            className == SettingsFragment::class.java.name || !className.startsWith("com.pritatia.appm.ui.") ->
                super.instantiate(classLoader, className)
            className.endsWith("DialogFragment") -> DialogFragment()
            else -> Fragment()
        }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        val analytics = object : ResultCallback {
            override fun onResult(status: android.os.Bundle?, text: String) {}
            override fun onMessage(key: String, message: String) {}
        }
        preferences = PreferencesRepositoryImpl(SettingsRepository(SettingsDataStore(app)), analytics)
        runBlocking { SetShowSuggestionDialog(preferences)(SetShowSuggestionDialog.Params(true)) }
        HiltTestActivity.viewModels[SettingsViewModel::class.java.name] = javax.inject.Provider {
            SettingsViewModel(AnalyticsTracker(FirebaseAnalytics.getInstance(app)), PreferenceFlowUseCase(preferences),
                SetShowSuggestionDialog(preferences))
        }
        val activity = Robolectric.buildActivity(HiltTestActivity::class.java).setup().get()
        activity.supportFragmentManager.fragmentFactory = OnlySettings()
        host = NavHostFragment.create(R.xml.nav_main)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        nav.navigate(R.id.nav_settings)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun settings() = host.childFragmentManager.primaryNavigationFragment as SettingsFragment

    /** Runs the main looper until [done] holds (the DataStore answers on its own threads). */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun stored() = runBlocking { PreferenceFlowUseCase(preferences).flow().first() }

    @Test
    fun switchShowsTheStoredValueAndTogglesIt() {
        val switch = settings().binding.switchSuggestionDialog
        waitFor { switch.isChecked }
        assertTrue(switch.isChecked)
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
        assertTrue(nav.currentBackStackEntry!!.arguments!!.getBoolean("search"))
    }
}
