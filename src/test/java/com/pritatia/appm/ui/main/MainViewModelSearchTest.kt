/*
 * Builds MainViewModel by hand over the stub dictionary server and a real Room database, then
 * feeds its searchFilter directly. The language identifier always throws, and review and
 * preferences parts throw on any call. stateData carries Resource values, and suggestions() pumps
 * the main looper until it holds a non-Loading one. The last test uses SearchResultAdapter on its
 * own to check how matches of the query are highlighted.
 */
package com.pritatia.appm.ui.main

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.FrameLayout
import android.widget.TextView
import app.api.LanguageIdentificationException
import app.api.LanguageIdentifierApi
import app.callback.ResultCallback
import app.data.dictionary.SearchDictionary
import app.data.model.DictionarySearch
import app.data.model.DictionarySearchResult
import app.data.model.IdentifiedLanguage
import app.di.DataModule
import app.di.DatabaseModule
import app.di.NetworkModule
import app.localization.LocalizedStringProvider
import app.rating.ConnectivityChecker
import app.search.SearchResultAdapter
import app.repository.DictionaryRepositoryImpl
import app.repository.PreferencesRepository
import app.review.usecase.LaunchReview
import app.review.usecase.SetMarketWasOpened
import app.settings.usecase.BooleanSettingFlowUseCase
import app.settings.usecase.FavoriteLanguageFlowUseCase
import app.settings.usecase.NeedToSwapLanguagesCamera
import app.settings.usecase.SourceLanguageFlowUseCase
import app.settings.usecase.SwapLanguages
import app.settings.usecase.TargetLanguageFlowUseCase
import app.settings.usecase.UpdateShowOnboarding
import app.task2.SuspendTask
import app.ui.common.Resource
import app.ui.common.ResourceStatus
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The main screen's dictionary search box through MainViewModel (built by hand in slot 9's order)
 * with the stubs/ server: two letters give the dictionary's suggestions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainViewModelSearchTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer.start(0)
    /**
     * The base-URL property is set just before NetworkModule is constructed, in the same
     * expression, so the module is built with the stub's address already in place.
     */
    private val network = run {
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url())
        NetworkModule(app)
    }
    private val database = DatabaseModule(app)
    private val data = DataModule(app, DataModule.languagesDataSource(database), DataModule.recentLanguageDataSource(database),
        LocalizedStringProvider(app), object : ResultCallback {
            override fun onResult(status: Bundle?, text: String) {}
            override fun onMessage(key: String, message: String) {}
        }, network.languagesNetworkDataSource())

    /**
     * Every identify call throws; the no-suggestions test expects an empty identifiedLanguages
     * string with it in place.
     */
    private val identifier = object : LanguageIdentifierApi {
        override suspend fun identify(text: String): List<IdentifiedLanguage> = throw LanguageIdentificationException("none")
        override fun close() {}
    }

    /**
     * One throwing preferences proxy is shared by LaunchReview and SetMarketWasOpened; the
     * searches must not reach either.
     */
    private val model = data.languageSettingsRepository.let { settings ->
        val preferences = unused(PreferencesRepository::class.java)
        MainViewModel(
            TargetLanguageFlowUseCase(settings), FavoriteLanguageFlowUseCase(settings), SourceLanguageFlowUseCase(settings),
            SwapLanguages(settings), BooleanSettingFlowUseCase(settings), NeedToSwapLanguagesCamera(settings),
            LaunchReview(unused(SuspendTask::class.java), preferences, unused(ConnectivityChecker::class.java)),
            SetMarketWasOpened(preferences),
            SearchDictionary(DictionaryRepositoryImpl(network.dictionaryNetworkDataSource(), database.dictionaryDao()), identifier),
            UpdateShowOnboarding(settings),
        )
    }

    /** A part these searches never call. */
    private fun <T> unused(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> throw UnsupportedOperationException(method.name) })

    @After
    fun stop() {
        database.dictionaryDatabase.close()
        database.translatorDatabase.close()
        server.stop()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    /** Runs the main looper until the suggestions settle (success or error). */
    private fun suggestions(): Resource<DictionarySearchResult> {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = model.stateData.value
            if (value != null && value.status != ResourceStatus.Loading) return value
            Thread.sleep(20)
        }
        throw AssertionError("no suggestions")
    }

    @Test
    fun twoLettersListTheDictionarysSuggestions() {
        // Starts an asynchronous search; messageEvent ends up holding the query as typed.
        model.searchFilter.filter("li")
        val result = suggestions().data!!
        assertEquals(listOf("light"), result.result.map { it.text })
        // The query is echoed as "li", not as a suggestion.
        assertEquals("li", model.messageEvent.value)
    }

    @Test
    fun oneLetterStartsNoSearch() {
        // "l " is two characters, yet no search starts, while "li" does; the rule is not raw
        // length alone.
        model.searchFilter.filter("l ")
        // A fixed 200 ms wait, then one idle, gives a launched search time to post before
        // stateData is checked.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        // Null means nothing was ever posted, not even Loading.
        assertNull(model.stateData.value)
    }

    @Test
    fun noSuggestionsGiveEmptyResultAndNoLanguages() {
        model.searchFilter.filter("qq")
        val result = suggestions().data!!
        assertEquals(emptyList<Any>(), result.result)
        // With no suggestions and a failing identifier, identifiedLanguages is the empty string.
        assertEquals("", result.identifiedLanguages)
    }

    @Test
    fun aNewQueryCancelsTheSearchBeforeIt() {
        // Collects every suggestion text that any posted result carries.
        val shown = mutableListOf<String>()
        // observeForever sees every value, including a late result from the first query.
        model.stateData.observeForever { r -> r?.data?.result?.forEach { shown += it.text } }
        model.searchFilter.filter("li")
        // Busy-waits until the filter publishes the job for "li".
        while (model.searchFilter.searchJob == null) Thread.sleep(5)
        val first = model.searchFilter.searchJob
        shadowOf(Looper.getMainLooper()).idle()
        model.searchFilter.filter("qq")
        // Waits until "qq" has replaced the job reference, which is when the first search should
        // be cancelled.
        while (model.searchFilter.searchJob === first) Thread.sleep(5)
        suggestions()
        // About one more second of idling (50 × 20 ms), so a late "li" result would have time to
        // arrive; "qq" adds none, so the list must stay empty.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(emptyList<String>(), shown)
    }

    @Test
    fun everyMatchOfTheQueryIsHighlighted() {
        // A one-item adapter is enough to render a row.
        val adapter = SearchResultAdapter(app, arrayListOf(DictionarySearch("1", "chit-chat", "en")), model.searchFilter)
        adapter.query = "ch"
        val text = (adapter.getView(0, null, FrameLayout(app)) as TextView).text as Spanned
        // "chit-chat" holds "ch" at 0 and at 5, so each match gets its own StyleSpan; the sorted
        // starts are [0, 5].
        assertEquals(listOf(0, 5), text.getSpans(0, text.length, StyleSpan::class.java).map { text.getSpanStart(it) }.sorted())
    }
}
