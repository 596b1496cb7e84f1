package com.pritatia.appm.ui.settings.language

import android.app.Application
import android.os.Looper
import analytics.AnalyticsTracker
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.data.model.Language
import app.locale.LanguageUtilsKt
import app.localization.LocalizedStringProvider
import app.repository.LanguageSourceImpl
import app.ui.common.ResourceStatus
import com.pritatia.appm.R
import kotlinx.coroutines.Dispatchers
import language.GetAppLanguageUseCase
import languageui.LanguagesLoadCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tasks.LanguageSelectionTask
import java.util.Locale

/**
 * The app-language jobs: the screen's list of UI languages through AppLanguageViewModel, and a
 * pick (AppLanguageFragment's selection task) that stores the language and brings the activity
 * back in that locale.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppLanguageTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        LanguageUtilsKt.cachedLocale = null
        Locale.setDefault(Locale.US)
    }

    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theScreenListsTheUiLanguagesWithTheCurrentOneSelected() {
        val vm = AppLanguageViewModel(AnalyticsTracker(null),
            GetAppLanguageUseCase(LanguageSourceImpl(app, LocalizedStringProvider(app))))
        vm.repository.invoke(vm.viewModelScope, Dispatchers.IO) { LanguagesLoadCallback(vm).invoke(it) }
        await("the languages") { vm.languages.value?.status == ResourceStatus.Success }
        val languages = vm.languages.value!!.data!!
        assertEquals(15, languages.size)
        assertEquals(listOf("en_us"), languages.filter { it.isSelected }.map { it.code })
        assertEquals("Spanish", languages.first().name)
    }

    @Test
    fun pickingAnAppLanguageStoresItAndTheActivityComesBackInThatLocale() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val before = controller.get()
        val fragment = Fragment()
        controller.get().supportFragmentManager.beginTransaction().add(fragment, "language").commitNow()
        LanguageSelectionTask(fragment, 7, Pair(Language("Español", "es_es"), 0)).run()
        shadowOf(Looper.getMainLooper()).idle()

        val preferences = app.getSharedPreferences("app_language", 0)
        assertEquals("es_es", preferences.getString("language_key", null))
        assertEquals("en_us", preferences.getString("system_language", null))
        assertEquals("en_us", LocalizedStringProvider(app).localeCode)
        assertEquals(Locale("es", "ES"), Locale.getDefault())
        assertNotSame(before, controller.get())
        assertEquals("Recientes", LanguageUtilsKt.wrapContext(controller.get()).getString(R.string.recent))
    }
}
