/*
 * Builds CameraViewModel by hand over a real DataModule on Robolectric's application, with a
 * callback that ignores analytics and a languages source that returns nothing. A forever observer
 * appends every isLoading value to a list. denial() calls onPermissionDenied and pumps the main
 * looper until that list grows. Between the two denials the test records the dialog as shown
 * through the same preferences repository that both preference use cases wrap. That is why the
 * second denial answers differently from the first.
 */
package com.pritatia.appm.ui.camera

import android.app.Application
import android.os.Bundle
import android.os.Looper
import analytics.AnalyticsLogger
import analytics.AnalyticsTracker
import app.callback.ResultCallback
import app.data.model.PermissionType
import app.di.DataModule
import app.di.DatabaseModule
import app.localization.LocalizedStringProvider
import app.network.LanguagesNetworkDataSource
import app.translation.model.LanguageItem
import org.junit.After
import app.settings.usecase.PreferenceActionUseCase
import app.settings.usecase.SetShowPermissionDeniedDialog
import app.settings.usecase.SwapLanguages
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Camera permission denied: CameraViewModel.onPermissionDenied reads whether the denial dialog may
 * still be shown and delivers it through isLoading, whose observer in CameraFragment opens the
 * permission dialog (asking again the first time, pointing to the settings once it was shown).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val analytics = object : ResultCallback {
        override fun onResult(status: Bundle?, text: String?) {}
        override fun onMessage(key: String?, message: String?) {}
    }
    private val noNetwork = object : LanguagesNetworkDataSource {
        override suspend fun getFullCode(language: String): String? = null
        override suspend fun getLanguages(): List<LanguageItem> = emptyList()
    }
    /**
     * Both of its Room databases are closed in tearDown after each test.
     */
    private val db = DatabaseModule(app)
    private val data = DataModule(app, DataModule.languagesDataSource(db), DataModule.recentLanguageDataSource(db),
        LocalizedStringProvider(app), analytics, noNetwork)
    private val preferences = data.preferencesRepository

    @After
    fun tearDown() {
        db.translatorDatabase.close()
        db.dictionaryDatabase.close()
    }

    /**
     * Holds every isLoading value in arrival order. denial() compares its size before and after a
     * call to tell a new value from one already seen.
     */
    private val values = mutableListOf<Boolean>()

    /** One denial; the value CameraFragment's isLoading observer receives. */
    private fun denial(vm: CameraViewModel): Boolean {
        val before = values.size
        vm.onPermissionDenied()
        // Ten-second limit. Each pass runs the queued main-looper tasks, where observeForever
        // delivers values, then sleeps 10 ms so work on other threads can post its result. If
        // nothing arrives, check fails with the message instead of hanging.
        val end = System.currentTimeMillis() + 10_000
        while (values.size == before) {
            check(System.currentTimeMillis() < end) { "no permission-denied value" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Only one denial is in flight per call, so the last element is the value this call
        // produced.
        return values.last()
    }

    @Test
    fun permissionDenied_showsDialog_thenPointsToSettingsOnceShown() {
        val setShown = SetShowPermissionDeniedDialog(preferences)
        val vm = CameraViewModel(AnalyticsTracker(null), AnalyticsLogger(null), SwapLanguages(data.languageSettingsRepository),
            PreferenceActionUseCase(preferences), setShown)
        vm.isLoading.observeForever { values += it }

        // Nothing has been recorded yet, so the first denial yields true.
        assertEquals(true, denial(vm))
        // What CameraFragment.showPermissionDeniedDialog records when it opens the dialog.
        runBlocking { setShown.execute(SetShowPermissionDeniedDialog.Params(PermissionType.Camera)) }
        // With the camera dialog now recorded as shown, the same call yields false.
        assertEquals(false, denial(vm))
    }
}
