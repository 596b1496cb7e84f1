package com.pritatia.appm.ui.camera.result

import android.app.Application
import android.graphics.Bitmap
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
import com.google.mlkit.vision.text.TextRecognition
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
import org.robolectric.annotation.Config
import java.io.File
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import app.testing.CameraTestActivity
import app.testing.CameraTestApp
import com.google.firebase.analytics.FirebaseAnalytics
import app.testing.HiltTestActivity
import com.pritatia.appm.R
import org.robolectric.Robolectric

/**
 * The camera result screen in a navigation host: the recognised text is shown editable, "Translate"
 * hands it to the translator, "Capture again" returns to the camera with a "capture_again" result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CameraTestApp::class)
class CameraResultScreenTest {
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
    private lateinit var nav: NavController
    private lateinit var screen: CameraResultFragment

    @Before
    fun setUp() {
        System.setProperty(TextRecognition.TEXT_PROPERTY, "Guten Morgen, ich hätte gern einen Kaffee")
        val path = File(app.cacheDir, "picked.png").also { file ->
            file.outputStream().use { Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.path
        val identifier = LanguageIdentifierApiImpl()
        HiltTestActivity.viewModels[CameraResultViewModel::class.java.name] = javax.inject.Provider {
            CameraResultViewModel(SavedStateHandle(mapOf("path" to path)), AnalyticsTracker(FirebaseAnalytics.getInstance(app)),
                AnalyticsLogger(FirebaseAnalytics.getInstance(app)),
                TargetLanguageFlowUseCase(settings), FavoriteLanguageFlowUseCase(settings), SwapLanguages(settings),
                NeedToSwapLanguagesCamera(settings), UpdateLanguageTo(settings, data.recentLanguageRepository, strings),
                RecognizeText(CameraModule.textRecognizer(app)), IdentifyLanguagesUseCase(identifier),
                object : DefaultLifecycleObserver {})
        }
        val activity = Robolectric.buildActivity(CameraTestActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        nav.graph = NavGraphBuilder(nav.navigatorProvider, R.id.nav_host_main, R.id.nav_camera).apply {
            fragment<Fragment>(R.id.nav_camera)
            fragment<CameraResultFragment>(R.id.cameraResultFragment)
            fragment<Fragment>(R.id.nav_translator)
            action(R.id.action_to_translator) { destinationId = R.id.nav_translator }
        }.build()
        nav.navigate(R.id.cameraResultFragment, bundleOf("path" to path, "type" to "camera"))
        shadowOf(Looper.getMainLooper()).idle()
        screen = host.childFragmentManager.primaryNavigationFragment as CameraResultFragment
        val end = System.currentTimeMillis() + 10_000
        while (screen.binding.editTextContent.text.isNullOrEmpty()) {
            check(System.currentTimeMillis() < end) { "no recognised text shown" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @After
    fun tearDown() {
        System.clearProperty(TextRecognition.TEXT_PROPERTY)
        HiltTestActivity.viewModels.clear()
        db.translatorDatabase.close()
        db.dictionaryDatabase.close()
    }

    @Test
    fun translate_handsTheEditedTextToTheTranslator() {
        assertEquals("Guten Morgen, ich hätte gern einen Kaffee", screen.binding.editTextContent.text.toString())
        screen.binding.editTextContent.setText("Guten Abend")
        screen.binding.buttonTranslate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.nav_translator, nav.currentDestination!!.id)
        assertEquals("Guten Abend", nav.currentBackStackEntry!!.arguments!!.getString("text"))
        assertEquals("camera", nav.currentBackStackEntry!!.arguments!!.getString("type"))
    }

    @Test
    fun captureAgain_returnsToTheCamera() {
        screen.binding.buttonCaptureAgain.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.nav_camera, nav.currentDestination!!.id)
        val result = nav.currentBackStackEntry!!.savedStateHandle.get<Bundle>("capture_again")
        assertTrue(result!!.getBoolean("capture_again"))
    }
}
