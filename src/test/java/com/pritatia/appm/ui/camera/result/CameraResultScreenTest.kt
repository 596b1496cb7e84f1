package com.pritatia.appm.ui.camera.result

import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.mlkit.vision.text.TextRecognition
import com.pritatia.appm.R
import com.pritatia.appm.StartedApp
import com.pritatia.appm.StartedApp.Companion.idle
import com.pritatia.appm.StartedApp.Companion.until
import com.pritatia.appm.ui.translator.TranslatorFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.io.File

/**
 * The camera result screen of the started app, opened from the camera tab on a picked image: the
 * recognised text is shown editable, "Translate" hands it to the translator, which translates it
 * through the stubs/ server; "Capture again" returns to the camera with a "capture_again" result.
 */
@RunWith(RobolectricTestRunner::class)
class CameraResultScreenTest {
    private val server = StubServer.start(0)
    private lateinit var app: StartedApp
    private lateinit var screen: CameraResultFragment

    @Before
    fun setUp() {
        System.setProperty(TextRecognition.TEXT_PROPERTY, "Guten Morgen, ich hätte gern einen Kaffee")
        System.setProperty("pritatia.services.url", server.url())
        app = StartedApp()
        val path = File(app.activity.cacheDir, "picked.png").also { file ->
            file.outputStream().use { Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.path
        app.main.binding.bottomNavigation.selectedItemId = R.id.nav_camera
        idle()
        app.inner.navController.navigate(R.id.cameraResultFragment, bundleOf("path" to path, "type" to "camera"))
        idle()
        screen = app.screen as CameraResultFragment
        until { !screen.binding.editTextContent.text.isNullOrEmpty() }
    }

    @After
    fun tearDown() {
        System.clearProperty(TextRecognition.TEXT_PROPERTY)
        System.clearProperty("pritatia.services.url")
        server.stop()
    }

    @Test
    fun translateHandsTheEditedTextToTheTranslator() {
        assertEquals("Guten Morgen, ich hätte gern einen Kaffee", screen.binding.editTextContent.text.toString())
        screen.binding.editTextContent.setText("Guten Abend")
        screen.binding.buttonTranslate.performClick()
        idle()
        assertEquals(R.id.nav_translator, app.inner.navController.currentDestination!!.id)
        val translator = app.screen as TranslatorFragment
        until { translator.binding.textViewOutput.text.isNotBlank() }
        assertEquals("Guten Abend", translator.binding.editTextInput.text.toString())
        assertTrue(translator.binding.textViewOutput.text.isNotBlank())
    }

    @Test
    fun captureAgainReturnsToTheCamera() {
        screen.binding.buttonCaptureAgain.performClick()
        idle()
        // The camera shows again (with the permission dialog over it: the host grants no camera).
        assertTrue(app.screen is com.pritatia.appm.ui.camera.CameraFragment)
        val result = app.inner.navController.getBackStackEntry(R.id.nav_camera).savedStateHandle.get<Bundle>("capture_again")
        assertTrue(result!!.getBoolean("capture_again"))
    }
}
