/*
 * Runs the saved-conversation view model against real Room tables and the real language settings,
 * with a network source that knows no languages. Each test gets a fresh view model in setUp, built
 * from database and data modules that share one DatabaseModule. A test drives the model from a
 * coroutine on the main dispatcher. It then pumps the main looper through await until the language
 * lookups finish. Results are read back through the settings flows, so the tests check what was
 * stored and not only the model's state. Both databases are closed after each test.
 */
package com.pritatia.appm.ui.communication.saved

import android.app.Application
import android.os.Bundle
import android.os.Looper
import analytics.AnalyticsTracker
import app.callback.ResultCallback
import app.di.DataModule
import app.di.DatabaseModule
import app.localization.LocalizedStringProvider
import app.network.LanguagesNetworkDataSource
import app.settings.usecase.FavoriteLanguageFlowUseCase
import app.settings.usecase.TargetLanguageFlowUseCase
import app.settings.usecase.UpdateLanguageFrom
import app.settings.usecase.UpdateLanguageTo
import app.translation.model.LanguageItem
import app.ui.common.ResourceStatus
import app.usecase.communication.CommunicationListSource
import com.pritatia.core.data.usecase.communication.CreateCommunication
import com.pritatia.core.data.usecase.communication.DeleteCommunication
import com.pritatia.core.data.usecase.communication.MarkAsSavedCommunication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import language.GetLanguageItemUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The saved conversations' jobs through SavedCommunicationViewModel, built by hand as
 * ViewModelComponentImpl builds it, over the real Room conversation table and language settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavedCommunicationViewModelTest {
    /**
     * JUnit makes a new test-class instance per test, so each test gets its own application-backed
     * modules and database handles.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val db = DatabaseModule(app)
    private val strings = LocalizedStringProvider(app)
    /**
     * Ignores every result and message; it exists only to satisfy DataModule's constructor.
     */
    private val analytics = object : ResultCallback {
        override fun onResult(status: Bundle?, text: String?) {}
        override fun onMessage(key: String?, message: String?) {}
    }
    /**
     * Gives no full code and an empty language list, so language data for the lookups comes only
     * from the local database.
     */
    private val noNetwork = object : LanguagesNetworkDataSource {
        override suspend fun getFullCode(language: String): String? = null
        override suspend fun getLanguages(): List<LanguageItem> = emptyList()
    }
    /**
     * The language repositories are built on the same DatabaseModule as the conversation
     * repository, so settings and conversations live in one set of databases.
     */
    private val data = DataModule(app, DataModule.languagesDataSource(db), DataModule.recentLanguageDataSource(db),
        strings, analytics, noNetwork)
    private val conversations = DataModule.communicationRepository(db)
    private lateinit var vm: SavedCommunicationViewModel

    @Before
    fun setUp() {
        // One settings repository is shared by both update use cases and by the flows the tests
        // read, so a write by either update is visible to those flows.
        val settings = data.languageSettingsRepository
        vm = SavedCommunicationViewModel(AnalyticsTracker(null), CommunicationListSource(conversations),
            DeleteCommunication(conversations), GetLanguageItemUseCase(data.languageListRepository),
            UpdateLanguageFrom(settings, data.recentLanguageRepository, strings),
            UpdateLanguageTo(settings, data.recentLanguageRepository, strings))
    }

    @After
    fun tearDown() {
        // Closed after every test so open handles do not carry over into the next test's database
        // modules.
        db.translatorDatabase.close()
        db.dictionaryDatabase.close()
    }

    /**
     * Polls the condition, idling the main looper between checks so posted LiveData updates and
     * main-dispatcher continuations can run; the 10 ms sleep gives background threads time to
     * progress.
     */
    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // After 10 seconds without the condition, check throws IllegalStateException with the
            // given label, failing the test instead of hanging it.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun openingASavedConversationTakesItsLanguagePair() = runBlocking {
        // getOrThrow turns a failed use case into an immediate test failure, so a broken create or
        // mark step is reported there and not later as an empty list.
        val chat = CreateCommunication(conversations)(CreateCommunication.Params("de_de", "fr_fr", "Trip", 1L)).getOrThrow()
        // Marking with the conversation's id (asserted non-null) is what puts it in the saved
        // list; the same title is passed again.
        MarkAsSavedCommunication(conversations)(MarkAsSavedCommunication.Params(chat.id!!, "Trip")).getOrThrow()
        // single() fails unless exactly one saved conversation exists, so the row read here is the
        // one just marked.
        val saved = vm.loadUseCase.getCommunicationList().first().single()
        // the lookups start on the main dispatcher, as from the screen's tap
        val tap = CoroutineScope(Dispatchers.Main).launch {
            vm.changeLanguageFrom(saved.from)
            vm.changeLanguageTo(saved.to)
        }
        // Job completion alone is not enough; both state values must also be non-null before the
        // assertions read them.
        await("both languages") { tap.isCompleted && vm.changedFromState.value != null && vm.changedToState.value != null }
        assertEquals(ResourceStatus.Success, vm.changedToState.value!!.status)
        val settings = data.languageSettingsRepository
        // The pair lands crosswise in settings: from (de_de) is read through the target-language
        // flow, and to (fr_fr) through the favourite-language flow.
        assertEquals("de_de", TargetLanguageFlowUseCase(settings).flow().first().code)
        assertEquals("fr_fr", FavoriteLanguageFlowUseCase(settings).flow().first().code)
    }

    @Test
    fun anUnknownLanguageLeavesTheSettingsAlone() = runBlocking {
        // Snapshot of the target language, compared after the lookup to show that nothing was
        // written.
        val before = TargetLanguageFlowUseCase(data.languageSettingsRepository).flow().first().code
        val tap = CoroutineScope(Dispatchers.Main).launch { vm.changeLanguageFrom("xx_yy") }
        await("lookup") { tap.isCompleted }
        // A null state means the lookup of a code missing from the language list published
        // nothing.
        assertNull(vm.changedFromState.value)
        assertEquals(before, TargetLanguageFlowUseCase(data.languageSettingsRepository).flow().first().code)
    }

    @Test
    fun anEmptySavedListHasNoRows() = runBlocking {
        // Created but never marked saved, so the saved-list source must leave it out even though a
        // conversation row exists.
        CreateCommunication(conversations)(CreateCommunication.Params("en_us", "es_es", "Auto saved", 1L)).getOrThrow()
        assertEquals(emptyList<Any>(), vm.loadUseCase.getCommunicationList().first())
    }
}
