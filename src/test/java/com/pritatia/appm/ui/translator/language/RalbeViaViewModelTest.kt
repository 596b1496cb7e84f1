/*
 * Builds RalbeViaViewModel by hand, with every use case placed over the data module's Room tables
 * and language settings, and a network source that returns nothing. setUp saves German and French
 * as the full language list. load watches combinedLanguages until it reports Success, and pick
 * selects a language and waits for completionEvent. The tests check the sections of the "from" and
 * "to" lists, where each pick is stored, and the adapter's filter.
 */
package com.pritatia.appm.ui.translator.language

import android.app.Application
import android.os.Bundle
import android.os.Looper
import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import app.callback.ResultCallback
import app.data.model.Language
import app.di.DataModule
import app.di.DatabaseModule
import app.localization.LocalizedStringProvider
import app.network.LanguagesNetworkDataSource
import app.settings.usecase.FavoriteLanguageFlowUseCase
import app.settings.usecase.NeedToSwapLanguagesCamera
import app.settings.usecase.SwapLanguages
import app.settings.usecase.TargetLanguageFlowUseCase
import app.settings.usecase.UpdateLanguageFrom
import app.settings.usecase.UpdateLanguageTo
import app.translation.model.LanguageItem
import app.ui.common.ResourceStatus
import app.ui.language.LanguageListAdapter
import language.GetAllLanguagesUseCase
import language.GetMainLanguagesUseCase
import language.GetRecentLanguagesUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The language list (RalbeVia) jobs through RalbeViaViewModel, built by hand as
 * ViewModelComponentImpl builds it, over the real Room tables and language settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RalbeViaViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = DatabaseModule(app)
    private val strings = LocalizedStringProvider(app)
    private val analytics = object : ResultCallback {
        override fun onResult(status: Bundle?, text: String?) {}
        override fun onMessage(key: String?, message: String?) {}
    }
    private val noNetwork = object : LanguagesNetworkDataSource {
        override suspend fun getFullCode(language: String): String? = null
        override suspend fun getLanguages(): List<LanguageItem> = emptyList()
    }
    private val data = DataModule(app, DataModule.languagesDataSource(db), DataModule.recentLanguageDataSource(db),
        strings, analytics, noNetwork)
    private val settings = data.languageSettingsRepository

    /**
     * German and French are the only saved languages, so the all-languages section holds just
     * these two plus auto_detect.
     */
    @Before
    fun setUp() {
        runBlocking {
            data.languagesDataSource.saveLanguages(listOf(
                LanguageItem("de", "Hallo", "German", "", "Deutsch", "de_de"),
                LanguageItem("fr", "Bonjour", "French", "", "Français", "fr_fr")))
        }
    }

    @After
    fun tearDown() {
        db.translatorDatabase.close()
        db.dictionaryDatabase.close()
    }

    /**
     * The "type" key in SavedStateHandle picks the side, "from" or "to".
     */
    private fun viewModel(type: String) = RalbeViaViewModel(SavedStateHandle(mapOf("type" to type)), AnalyticsTracker(null),
        GetAllLanguagesUseCase(data.languageListRepository), GetMainLanguagesUseCase(data.languageListRepository),
        GetRecentLanguagesUseCase(data.recentLanguageRepository), FavoriteLanguageFlowUseCase(settings),
        TargetLanguageFlowUseCase(settings), UpdateLanguageFrom(settings, data.recentLanguageRepository, strings),
        UpdateLanguageTo(settings, data.recentLanguageRepository, strings), SwapLanguages(settings),
        NeedToSwapLanguagesCamera(settings), strings)

    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun load(vm: RalbeViaViewModel): List<Language> {
        // The empty observer keeps combinedLanguages active; LiveData built by map, switchMap or
        // MediatorLiveData only computes while it has an observer.
        vm.combinedLanguages.observeForever {}
        vm.loadAllLanguages()
        await("the lists") { vm.combinedLanguages.value?.status == ResourceStatus.Success }
        return vm.combinedLanguages.value!!.data as List<Language>
    }

    private fun pick(vm: RalbeViaViewModel, code: String) {
        // Clearing the event first makes the wait see this pick's event rather than one left from
        // before.
        vm.completionEvent.value = null
        // The Language gets the translated name for its code and the code itself.
        vm.selectLanguage(Language(strings.translate(code), code))
        await("the change of $code") { vm.completionEvent.value != null }
    }

    @Test
    fun theFromListHasRecentMainAndAllSections() {
        // Two picks made through fresh view models put it_it and pl_pl into the recent list before
        // a third view model loads.
        pick(viewModel("from"), "it_it")
        pick(viewModel("from"), "pl_pl")
        val list = load(viewModel("from"))
        assertEquals(listOf("Recent", "Main languages", "All languages"), list.filter { it.isHeader }.map { it.name })
        // Takes the codes after the "All languages" header: auto_detect first, then fr_fr before
        // de_de, even though de_de was saved first.
        val all = list.dropWhile { it.name != "All languages" }.drop(1).map { it.code }
        assertEquals(listOf("auto_detect", "fr_fr", "de_de"), all)
        // The section above "Main languages" is the recent one, and it must contain it_it.
        assertTrue(list.takeWhile { it.name != "Main languages" }.any { it.code == "it_it" })
    }

    @Test
    fun theToListHasNoAutoDetect() {
        assertFalse(load(viewModel("to")).any { it.code == "auto_detect" })
    }

    @Test
    fun pickingALanguageSetsThatSide() {
        // The "to" pick is read back through FavoriteLanguageFlowUseCase, and the "from" pick
        // below through TargetLanguageFlowUseCase.
        pick(viewModel("to"), "de_de")
        assertEquals("de_de", runBlocking { FavoriteLanguageFlowUseCase(settings).flow().first().code })
        pick(viewModel("from"), "fr_fr")
        assertEquals("fr_fr", runBlocking { TargetLanguageFlowUseCase(settings).flow().first().code })
    }

    @Test
    fun theSearchFieldFiltersTheListKeepingHeaders() {
        val list = load(viewModel("to"))
        // An adapter with a no-op click handler, given the loaded list without a commit callback.
        val adapter = LanguageListAdapter { }
        adapter.submitList(list, null)
        adapter.getFilter().filter("germ")
        // The filter publishes its result asynchronously, so the test waits for the list to
        // shrink.
        await("the filter") { adapter.currentList.size < list.size }
        // Every header stays in place, and among the languages only de_de is left.
        assertEquals(list.filter { it.isHeader || it.code == "de_de" }.map { it.name }, adapter.currentList.map { it.name })
    }
}
