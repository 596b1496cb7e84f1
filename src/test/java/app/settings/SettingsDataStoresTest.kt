/*
 * Exercises the language and general settings use cases against the real DataStore files, built
 * through a DataModule whose other sources are in-memory fakes. The fake StringProvider turns
 * codes into the names in the names map, the analytics callback records each result text in
 * events, and the recent-language source keeps inserted entries in saved. The persistence tests
 * write through one module, then build a second with newModule and read the values back through
 * it; the last test checks that both reach the same per-file DataStore instance.
 */
package app.settings

import android.app.Application
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import app.callback.ResultCallback
import app.data.RemoteDataSource
import app.data.SettingsSource
import app.network.LanguagesNetworkDataSource
import app.translation.model.LanguageItem
import app.data.model.DictionaryLanguage
import app.data.model.PermissionType
import app.di.DataModule
import app.review.usecase.SetMarketWasOpened
import app.settings.datastore.DataStores
import app.settings.usecase.FavoriteLanguageFlowUseCase
import app.settings.usecase.IncrementOpensCounter
import app.settings.usecase.PreferenceActionUseCase
import app.settings.usecase.PreferenceFlowUseCase
import app.settings.usecase.SetShowPermissionDeniedDialog
import app.settings.usecase.SetShowSuggestionDialog
import app.settings.usecase.SourceLanguageFlowUseCase
import app.settings.usecase.SwapLanguages
import app.settings.usecase.TargetLanguageFlowUseCase
import app.settings.usecase.UpdateLanguageFrom
import app.settings.usecase.UpdateLanguageTo
import app.settings.usecase.UpdateShowOnboarding
import app.settings.usecase.BooleanSettingFlowUseCase
import app.strings.StringProvider
import app.translation.model.RecentLanguage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The "languages" and "settings" DataStores through the use cases, on the real DataStore. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsDataStoresTest {
    private val names = mapOf("auto_detect" to "Detect language", "en_us" to "English", "de_de" to "German",
        "fr_fr" to "French", "short_es" to "ES")
    private val strings = object : StringProvider {
        override fun translate(text: String) = names[text].orEmpty()
        override fun getLocaleCode() = "en_us"
        override fun getString(p0: Int) = ""
    }
    private val events = mutableListOf<String>()
    private val analytics = object : ResultCallback {
        // Only onResult texts are recorded; the event assertions look here for
        // "language_from_de_de", "swap_languages" and "second_open".
        override fun onResult(status: Bundle?, text: String) { events += text }
        override fun onMessage(key: String, message: String) {}
    }
    private val saved = mutableListOf<RecentLanguage>()
    private val recentSource = object : SettingsSource {
        override suspend fun getRecent(): List<RecentLanguage> = saved.toList()
        override suspend fun insertRecent(recentLanguage: RecentLanguage) { saved.add(recentLanguage) }
    }
    /**
     * Language list and full-code lookups return empty or null; these tests only touch stored
     * settings.
     */
    private val languagesSource = object : RemoteDataSource {
        override suspend fun getAllLanguages(): List<LanguageItem> = emptyList()
        override suspend fun saveLanguages(languages: List<LanguageItem>) {}
        override suspend fun getFullCode(text: String): String? = null
    }
    private val network = object : LanguagesNetworkDataSource {
        override suspend fun getFullCode(language: String): String? = null
        override suspend fun getLanguages(): List<LanguageItem> = emptyList()
    }
    private lateinit var data: DataModule

    /**
     * Each call builds a new DataModule on the same application context and fakes, which is how
     * the tests read persisted values through fresh repositories.
     */
    private fun newModule() = DataModule(RuntimeEnvironment.getApplication(), languagesSource, recentSource, strings, analytics, network)

    @Before
    fun setUp() {
        data = newModule()
    }

    @Test
    fun fromAndToLanguagesAreSetAndSwapped() = runBlocking {
        val repository = data.languageSettingsRepository
        assertEquals("auto_detect", TargetLanguageFlowUseCase(repository).flow().first().code)
        assertTrue(UpdateLanguageFrom(repository, data.recentLanguageRepository, strings)(UpdateLanguageFrom.Params("de_de")).isSuccess)
        assertTrue(UpdateLanguageTo(repository, data.recentLanguageRepository, strings)(UpdateLanguageTo.Params("fr_fr")).isSuccess)
        // Before any update the flow TargetLanguageFlowUseCase reads holds auto_detect; after
        // setting de_de and fr_fr and swapping, it holds fr_fr and the other side de_de, so the
        // swap exchanged the two values.
        assertTrue(SwapLanguages(repository)().isSuccess)
        assertEquals("fr_fr", TargetLanguageFlowUseCase(repository).flow().first().code)
        assertEquals("de_de", FavoriteLanguageFlowUseCase(repository).flow().first().code)
        assertTrue("language_from_de_de" in events && "swap_languages" in events)
        // the replaced "to" language went to the recent list; "auto_detect" did not
        assertEquals(listOf("en_us"), saved.map { it.fullCode })
    }

    @Test
    fun noSwapWhileFromIsAutoDetectAndToMayNotBeAutoDetect() = runBlocking {
        val repository = data.languageSettingsRepository
        // With the default auto_detect on the side TargetLanguageFlowUseCase reads, the swap
        // fails, and auto_detect is refused as the other language; both sides keep their defaults,
        // auto_detect and en_us.
        assertTrue(SwapLanguages(repository)().isFailure)
        assertTrue(UpdateLanguageTo(repository, data.recentLanguageRepository, strings)(UpdateLanguageTo.Params("auto_detect")).isFailure)
        assertEquals("auto_detect", TargetLanguageFlowUseCase(repository).flow().first().code)
        assertEquals("en_us", FavoriteLanguageFlowUseCase(repository).flow().first().code)
    }

    @Test
    fun dictionaryLanguageAndOnboardingPersist() = runBlocking {
        val repository = data.languageSettingsRepository
        // Defaults before any write: full code en_gb and the onboarding flag true.
        assertEquals("en_gb", SourceLanguageFlowUseCase(repository).flow().first().fullCode)
        repository.updateDictionaryLanguage(DictionaryLanguage("es", "es", "ES"))
        assertTrue(BooleanSettingFlowUseCase(repository).flow().first())
        assertTrue(UpdateShowOnboarding(repository)(UpdateShowOnboarding.Params(false)).isSuccess)
        // A second module reads back the dictionary language es/ES and the onboarding flag false,
        // so the writes reached the store and were not only held in the first repository.
        val again = newModule().languageSettingsRepository
        assertEquals("es", SourceLanguageFlowUseCase(again).flow().first().code)
        assertEquals("ES", SourceLanguageFlowUseCase(again).flow().first().name)
        assertFalse(BooleanSettingFlowUseCase(again).flow().first())
    }

    @Test
    fun settingsFlagsPersist() = runBlocking {
        val preferences = data.preferencesRepository
        IncrementOpensCounter(preferences)()
        IncrementOpensCounter(preferences)()
        SetShowSuggestionDialog(preferences)(SetShowSuggestionDialog.Params(false))
        // Only Mic is marked denied; the Camera flag read later keeps its default true.
        SetShowPermissionDeniedDialog(preferences)(SetShowPermissionDeniedDialog.Params(PermissionType.Mic))
        SetMarketWasOpened(preferences)()
        val again = newModule().preferencesRepository
        // Two IncrementOpensCounter calls give a count of 2 on observeSearchCount, and the second
        // one logs "second_open".
        assertEquals(2, again.observeSearchCount().first())
        assertTrue("second_open" in events)
        assertFalse(PreferenceFlowUseCase(again).flow().first())
        assertFalse(PreferenceActionUseCase(again).getBoolean(PermissionType.Mic).first())
        assertTrue(PreferenceActionUseCase(again).getBoolean(PermissionType.Camera).first())
        // After SetMarketWasOpened the flag read through observeKeepScreenOnEnabled reads true.
        assertTrue(again.observeKeepScreenOnEnabled().first())
    }

    @Test
    fun oneStorePerFile() {
        val context = RuntimeEnvironment.getApplication()
        // androidx DataStore refuses two active instances on one file, so DataStores.get must
        // return the very instance a new module's settingsDataStore wraps; assertSame checks
        // identity, not equal contents.
        assertSame(DataStores.get(context, "settings"), newModule().settingsDataStore.getDataStore())
    }
}
