/*
 * Runs CameraResultViewModel's text recognition and language identification over pictures rendered
 * by photo(). Underneath is a real DataModule whose language table setUp seeds with German,
 * English and French. viewModel() wires the view model with a SavedStateHandle carrying the image
 * path, use cases over the one settings repository, and a lifecycle observer that does nothing.
 * recognize() gives state and resultLiveData observers, starts recognition and waits until state
 * leaves Loading. The identification answer is awaited separately on resultLiveData. The last test
 * runs the translate-to-English callback directly and checks the stored languages.
 */
package com.pritatia.appm.ui.camera.result

import android.app.Application
import android.os.Bundle
import android.os.Looper
import analytics.AnalyticsLogger
import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.api.LanguageIdentifierApiImpl
import app.callback.ResultCallback
import app.di.CameraModule
import app.di.DataModule
import app.di.DatabaseModule
import app.localization.LocalizedStringProvider
import app.network.LanguagesNetworkDataSource
import app.ocr2.RecognizeText
import app.settings.usecase.FavoriteLanguageFlowUseCase
import app.settings.usecase.NeedToSwapLanguagesCamera
import app.settings.usecase.SwapLanguages
import app.settings.usecase.TargetLanguageFlowUseCase
import app.settings.usecase.UpdateLanguageTo
import app.translate.IdentifyLanguagesUseCase
import app.translation.model.LanguageItem
import app.ui.common.ResourceStatus
import app.usecase.result.ResultUseCase
import callbacks.ChangeToEnglishCoroutine
import callbacks.RecognizedResultHandler
import com.pritatia.appm.StartedApp.Companion.photo
import androidx.lifecycle.DefaultLifecycleObserver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config
import java.io.File

/**
 * The camera result jobs through CameraResultViewModel, built by hand as ViewModelComponentImpl
 * builds it, over the real language settings, the OCR chain (RecognizeText -> GoogleTextRecognizer
 * -> ML Kit's replacement client, which hands the picture to Tesseract) and the language identifier.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class CameraResultViewModelTest {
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

    @Before
    fun setUp() {
        runBlocking {
            // Seeds the three languages whose full codes (de_de, en_us, fr_fr) the tests set and
            // read back.
            data.languagesDataSource.saveLanguages(listOf(
                LanguageItem("de", "Hallo", "German", "", "Deutsch", "de_de"),
                LanguageItem("en", "Hello", "English", "", "English", "en_us"),
                LanguageItem("fr", "Bonjour", "French", "", "Français", "fr_fr")))
        }
    }

    @After
    fun tearDown() {
        db.translatorDatabase.close()
        db.dictionaryDatabase.close()
    }

    /**
     * Each call builds a new LanguageIdentifierApiImpl. The "path" entry is the image file under
     * test, and a missing file is used for the error case.
     */
    private fun viewModel(path: String): CameraResultViewModel {
        val identifier = LanguageIdentifierApiImpl()
        return CameraResultViewModel(SavedStateHandle(mapOf("path" to path)), AnalyticsTracker(null), AnalyticsLogger(null),
            TargetLanguageFlowUseCase(settings), FavoriteLanguageFlowUseCase(settings), SwapLanguages(settings),
            NeedToSwapLanguagesCamera(settings), UpdateLanguageTo(settings, data.recentLanguageRepository, strings),
            RecognizeText(CameraModule.textRecognizer(app)), IdentifyLanguagesUseCase(identifier),
            object : DefaultLifecycleObserver {})
    }

    /**
     * Every picture is written to the same picked.png in the app cache. The default empty text
     * gives the blank picture of the no-text test.
     */
    private fun image(text: String = ""): String = photo(File(app.cacheDir, "picked.png"), text).path

    /**
     * Polls the condition and, between checks, runs pending main-looper tasks, where LiveData
     * values are posted, then sleeps 10 ms so background recognition can progress. After ten
     * seconds it fails with "timed out waiting for" plus the given label.
     */
    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Runs recognition as CameraResultFragment.onViewCreated starts it. */
    private fun recognize(vm: CameraResultViewModel) {
        // Empty observers stand in for the fragment's, so both LiveData have an active observer,
        // as on the screen.
        vm.state.observeForever {}
        vm.resultLiveData.observeForever {}
        // RecognizedResultHandler is passed through an unchecked cast to the function type execute
        // takes. The outcome is then read from vm.state.
        ResultUseCase.execute(vm.recognizeText, RecognizeText.Params(vm.input), vm.viewModelScope,
            @Suppress("UNCHECKED_CAST") (RecognizedResultHandler(vm) as (Result<String>) -> Unit), 4)
        await("the recognition") { vm.state.value?.status != ResourceStatus.Loading }
    }

    @Test
    fun pickedImage_showsRecognisedText_andOffersEnglishForFrenchText() {
        val text = "Bonjour tout le monde je voudrais un croissant"
        // German is the chosen source, while the picture's text is French.
        runBlocking { settings.updateLanguageFrom("de_de") }
        val vm = viewModel(image(text))

        recognize(vm)
        // The message argument is the stored exception's stack trace, so a failed recognition
        // prints its cause instead of only the wrong status.
        assertEquals(vm.state.value!!.exception?.stackTraceToString(), ResourceStatus.Success, vm.state.value!!.status)
        assertEquals(text, vm.state.value!!.data)

        // Language identification finds French, neither side is English: "translate to English" shows.
        await("the identification") { vm.resultLiveData.value != null }
        // true means the translate-to-English offer is shown.
        assertEquals(true, vm.resultLiveData.value!!.data)
    }

    @Test
    fun englishText_hidesTranslateToEnglish() {
        runBlocking { settings.updateLanguageFrom("de_de") }
        val vm = viewModel(image("The quick brown fox jumps over the lazy dog"))

        recognize(vm)
        await("the identification") { vm.resultLiveData.value != null }
        // With English detected the offer is withheld, so the value is false rather than null; the
        // wait above already ruled out null.
        assertEquals(false, vm.resultLiveData.value!!.data)
    }

    @Test
    fun blankImage_isRecognisedAsNoText() {
        val vm = viewModel(image())
        recognize(vm)
        assertEquals(ResourceStatus.Success, vm.state.value!!.status)
        // A picture with no words still ends in Success, with an empty string as data rather than
        // an error.
        assertEquals("", vm.state.value!!.data)
    }

    @Test
    fun missingImage_isAnError() {
        // This file is never written, so recognition has nothing to read and ends in Error.
        val vm = viewModel(File(app.cacheDir, "none.png").path)
        recognize(vm)
        assertEquals(ResourceStatus.Error, vm.state.value!!.status)
    }

    @Test
    fun translateToEnglish_fromEnglish_swapsLanguages() {
        runBlocking {
            // Before the swap, the source is en_us and the target de_de.
            settings.updateLanguageFrom("en_us")
            settings.updateLanguageTo("de_de")
        }
        val vm = viewModel(image())
        // The callback runs inside a coroutine on the view model's own scope. The test does not
        // join it; it polls the settings instead.
        vm.viewModelScope.launch { ChangeToEnglishCoroutine(vm, null).invoke(this) }
        // Each poll reads the first value of the settings flow under runBlocking. The swap is done
        // once the TTS side reads de_de and, on the next line, the speech side reads en_us, so the
        // two codes have traded places.
        await("the swap") { runBlocking { settings.getTtsSettings().first().code } == "de_de" }
        assertTrue(runBlocking { settings.getSpeechSettings().first().code } == "en_us")
    }
}
