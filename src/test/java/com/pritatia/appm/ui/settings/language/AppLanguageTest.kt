/*
 * Holds two app-language tests. One builds AppLanguageViewModel by hand under a plain Application
 * and polls its languages LiveData. The other starts the full app, goes from settings to the
 * language screen, clicks the first row and waits for the activity to be recreated. tearDown
 * resets the cached locale and the default locale, because the pick changes locale state for the
 * whole process.
 */
package com.pritatia.appm.ui.settings.language

import android.app.Application
import android.os.Looper
import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.locale.LanguageUtilsKt
import app.localization.LocalizedStringProvider
import app.repository.LanguageSourceImpl
import app.ui.common.ResourceStatus
import com.pritatia.appm.R
import com.pritatia.appm.StartedApp
import com.pritatia.appm.StartedApp.Companion.idle
import com.pritatia.appm.StartedApp.Companion.until
import com.pritatia.appm.ui.settings.SettingsFragment
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import language.GetAppLanguageUseCase
import languageui.LanguagesLoadCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * The app-language jobs: the screen's list of UI languages through AppLanguageViewModel, and a
 * pick on the started app's screen that stores the language and brings the activity back in that
 * locale.
 */
@RunWith(RobolectricTestRunner::class)
class AppLanguageTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // Clears the cached locale and puts the default back to US, so the next test does not
        // start in Spanish.
        LanguageUtilsKt.cachedLocale = null
        Locale.setDefault(Locale.US)
    }

    /**
     * Same polling as elsewhere: idle, sleep 10 ms, and fail with a named message after ten
     * seconds.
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
    @Config(application = Application::class)
    fun theScreenListsTheUiLanguagesWithTheCurrentOneSelected() {
        val vm = AppLanguageViewModel(AnalyticsTracker(null),
            GetAppLanguageUseCase(LanguageSourceImpl(app, LocalizedStringProvider(app))))
        // Loads on Dispatchers.IO in the view model's scope, and each result goes through a
        // LanguagesLoadCallback made for vm.
        vm.repository.invoke(vm.viewModelScope, Dispatchers.IO) { LanguagesLoadCallback(vm).invoke(it) }
        await("the languages") { vm.languages.value?.status == ResourceStatus.Success }
        val languages = vm.languages.value!!.data!!
        // Expects exactly 15 UI languages, with only en_us marked as selected.
        assertEquals(15, languages.size)
        assertEquals(listOf("en_us"), languages.filter { it.isSelected }.map { it.code })
        // This first row, Spanish, is the row the second test clicks at position 0, which is why
        // that test expects es_es.
        assertEquals("Spanish", languages.first().name)
    }

    @Test
    fun pickingAnAppLanguageStoresItAndTheActivityComesBackInThatLocale() {
        val started = StartedApp()
        started.inner.navController.navigate(R.id.nav_settings)
        idle()
        (started.screen as SettingsFragment).binding.textViewLanguageSettings.performClick()
        idle()
        val list = started.screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_languages)!!
        // The list fills asynchronously, so the test waits for items before laying it out.
        until { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1000, 8000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The controller returning a different activity object means the activity was recreated
        // after the pick.
        until { started.controller.get() !== started.activity }

        // Mode 0 is the private mode. "language_key" holds the pick and "system_language" holds
        // en_us, the locale in place before the pick.
        val preferences = app.getSharedPreferences("app_language", 0)
        assertEquals("es_es", preferences.getString("language_key", null))
        assertEquals("en_us", preferences.getString("system_language", null))
        assertEquals(Locale("es", "ES"), Locale.getDefault())
        assertNotSame(started.activity, started.controller.get())
        // A string resolved by the new activity comes out in Spanish.
        assertEquals("Recientes", started.controller.get().getString(R.string.recent))
    }
}
