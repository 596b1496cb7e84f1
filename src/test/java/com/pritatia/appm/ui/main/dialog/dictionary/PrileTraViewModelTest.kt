/*
 * Builds PrileTraViewModel by hand over a real Room database and the data module, then drives its
 * two use cases directly instead of through the dialog. The list test starts the repository use
 * case on the view model's scope and polls until the languages LiveData reports Success. The pick
 * test runs the load use case with a French dictionary language and reads the stored source
 * language back through its flow. JUnit makes a new instance for each test, so each test builds
 * its own databases, and tearDown closes them.
 */
package com.pritatia.appm.ui.main.dialog.dictionary

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.callback.ResultCallback
import app.data.model.DictionaryLanguage
import app.di.DataModule
import app.di.DatabaseModule
import app.localization.LocalizedStringProvider
import app.network.LanguagesNetworkDataSource
import app.repository.TextProcessor
import app.settings.usecase.SourceLanguageFlowUseCase
import app.translation.model.LanguageItem
import app.ui.common.ResourceStatus
import dictionary.GetPrileTraUseCase
import dictionary.LoadPrileTraUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.di.NetworkModule
import app.repository.DictionaryRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import kotlinx.coroutines.Dispatchers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import priletra.ViewModelFlagSetter
import priletra.ViewModelStateSetter

/**
 * The dictionary-language dialog's jobs through PrileTraViewModel: the languages come from the
 * dictionary repository's list, and a pick is stored as the dictionary language.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrileTraViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = DatabaseModule(app)
    private val strings = LocalizedStringProvider(app)
    /**
     * Ignores every result and message handed to it.
     */
    private val analytics = object : ResultCallback {
        override fun onResult(status: Bundle?, text: String?) {}
        override fun onMessage(key: String?, message: String?) {}
    }
    /**
     * Answers every call with null or an empty list, so the data module gets no language data from
     * this network source.
     */
    private val noNetwork = object : LanguagesNetworkDataSource {
        override suspend fun getFullCode(language: String): String? = null
        override suspend fun getLanguages(): List<LanguageItem> = emptyList()
    }
    private val data = DataModule(app, DataModule.languagesDataSource(db), DataModule.recentLanguageDataSource(db),
        strings, analytics, noNetwork)

    /**
     * Both databases opened by DatabaseModule are closed after each test.
     */
    @After
    fun tearDown() {
        db.translatorDatabase.close()
        db.dictionaryDatabase.close()
    }

    /**
     * Idles the main looper and sleeps 10 ms between checks, because the use cases deliver results
     * from other threads. If the condition is still false after 10,000 ms, check throws
     * IllegalStateException, for example "timed out waiting for the languages".
     */
    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun viewModel(dictionary: TextProcessor) =
        PrileTraViewModel(GetPrileTraUseCase(dictionary), LoadPrileTraUseCase(data.languageSettingsRepository))

    /** The repository that holds the dictionary languages. */
    private fun dictionaryRepository(): TextProcessor =
        DictionaryRepositoryImpl(NetworkModule(app).dictionaryNetworkDataSource(), db.dictionaryDao())

    @Test
    fun theDialogListsTheDictionaryLanguages() {
        val dictionary = dictionaryRepository()
        val vm = viewModel(dictionary)
        // Runs on Dispatchers.IO inside the view model's scope, and each result goes through a
        // ViewModelFlagSetter made for vm; the wait below expects that path to leave a Success
        // status in languages.
        vm.repository.invoke(vm.viewModelScope, Dispatchers.IO) { ViewModelFlagSetter(vm).invoke(it) }
        await("the languages") { vm.languages.value?.status == ResourceStatus.Success }
        // The ten full codes must come back in exactly this order, not just as a set.
        assertEquals(listOf("en_gb", "en_us", "es_es", "fr_fr", "gu_in", "hi_in", "lv_lv", "ro_ro", "sw_tz", "ta_in"),
            vm.languages.value!!.data!!.map { it.fullCode })
    }

    @Test
    fun aPickedDictionaryLanguagePersists() = runBlocking {
        val vm = viewModel(dictionaryRepository())
        val french = DictionaryLanguage("fr_fr", "fr", "FR")
        // The result is handed to a ViewModelStateSetter made for vm, which should end in a
        // Success status on events.
        vm.useCase.invoke(LoadPrileTraUseCase.Params(french), vm.viewModelScope) { ViewModelStateSetter(vm).invoke(it) }
        await("the pick") { vm.events.value?.status == ResourceStatus.Success }
        // Reads the pick back from the settings repository's source-language flow, not from the
        // view model, so the assertion checks that it was stored.
        assertEquals("fr_fr", SourceLanguageFlowUseCase(data.languageSettingsRepository).flow().first().fullCode)
    }
}
