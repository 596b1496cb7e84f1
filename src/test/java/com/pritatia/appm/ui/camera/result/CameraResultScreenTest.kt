package com.pritatia.appm.ui.camera.result

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.camera.core.ImageCapture
import com.canhub.cropper.BitmapUtils
import com.pritatia.appm.R
import com.pritatia.appm.StartedApp
import com.pritatia.appm.StartedApp.Companion.idle
import com.pritatia.appm.StartedApp.Companion.photo
import com.pritatia.appm.StartedApp.Companion.until
import com.pritatia.appm.ui.camera.CameraFragment
import com.pritatia.appm.ui.translator.TranslatorFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File

/**
 * The camera result screen of the started app, reached from the camera tab by picking an image from
 * the gallery and cropping it: the words on the picture are read and shown editable, "Translate" hands
 * them to the translator, which translates them through the stubs/ server; "Capture again" returns to
 * the camera with a "capture_again" result, ready for a capture that is cropped and read.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraResultScreenTest {
    /**
     * Port 0 lets the system pick a free port, which server.url() then reports.
     */
    private val server = StubServer.start(0)
    private lateinit var app: StartedApp
    private lateinit var screen: CameraResultFragment

    @Before
    fun setUp() {
        // This is set before StartedApp is built, so the property is already in place when the app
        // starts.
        System.setProperty("pritatia.services.url", server.url())
        // The host has no GL to ask the largest texture of: the cropper is given the size it falls back to.
        BitmapUtils::class.java.getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
        app = StartedApp()
        // The picture is written before the pick, so the returned Uri names a file that already
        // exists.
        val picked = photo(File(app.activity.cacheDir, "picked.png"), "Guten Morgen mein Freund")
        app.main.binding.bottomNavigation.selectedItemId = R.id.nav_camera
        idle()
        val camera = app.screen as CameraFragment
        // The shadow records the started pick intent instead of opening a gallery, and the test
        // answers it with the file's Uri.
        camera.binding.textViewLeft.performClick()
        idle()
        val pick = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // An alpha of 1 on the crop view is what this test waits on before it checks visibility
        // and moves on.
        until { camera.binding.cropImageView.alpha == 1f }
        assertEquals(View.VISIBLE, camera.binding.cropImageView.visibility)
        camera.binding.textViewNext.performClick()
        until { app.screen is CameraResultFragment }
        screen = app.screen as CameraResultFragment
        // Recognition finishes off the main thread. setUp only returns once the words are in the
        // field, so every test starts from the read text.
        until { !screen.binding.editTextContent.text.isNullOrEmpty() }
    }

    @After
    fun tearDown() {
        System.clearProperty("pritatia.services.url")
        server.stop()
    }

    @Test
    fun translateHandsTheEditedTextToTheTranslator() {
        assertEquals("Guten Morgen mein Freund", screen.binding.editTextContent.text.toString())
        // The field is replaced so that the test can tell the edited text from the recognised one
        // at the translator.
        screen.binding.editTextContent.setText("Guten Abend")
        screen.binding.buttonTranslate.performClick()
        idle()
        assertEquals(R.id.nav_translator, app.inner.navController.currentDestination!!.id)
        val translator = app.screen as TranslatorFragment
        // The translation comes from the stubs/ server asynchronously.
        until { translator.binding.textViewOutput.text.isNotBlank() }
        assertEquals("Guten Abend", translator.binding.editTextInput.text.toString())
        assertTrue(translator.binding.textViewOutput.text.isNotBlank())
    }

    @Test
    fun translateToEnglishOpensTheTranslatorOnTheTextWithEnglishAsTarget() {
        val settings = app.component.dataModule.get().languageSettingsRepository
        // The target is set to French first, so the switch to English can be seen.
        runBlocking { settings.updateLanguageTo("fr_fr") }
        screen.binding.buttonTranslateToEnglish.performClick()
        idle()
        assertEquals(R.id.nav_translator, app.inner.navController.currentDestination!!.id)
        assertEquals("Guten Morgen mein Freund", (app.screen as TranslatorFragment).binding.editTextInput.text.toString())
        // Here the target language is read back through getSpeechSettings.
        until { runBlocking { settings.getSpeechSettings().first().code } == "en_us" }
        assertEquals("en_us", runBlocking { settings.getSpeechSettings().first().code })
    }

    @Test
    fun otherLanguagesPicksTheTargetAndComesBack() {
        screen.binding.buttonOtherLanguages.performClick()
        idle()
        assertEquals(R.id.ralbeViaFragment, app.inner.navController.currentDestination!!.id)
        // The last entry of the "all" section is picked so that the choice is the same on every
        // run.
        val chosen = app.pickLastLanguage()
        // After the pick, the inner host is back on the result screen.
        assertTrue(app.screen is CameraResultFragment)
        val settings = app.component.dataModule.get().languageSettingsRepository
        assertEquals(chosen.code, runBlocking { settings.getSpeechSettings().first().code })
    }

    @Test
    fun captureAgainReturnsToTheCameraReadyForACaptureThatIsCroppedAndRead() {
        screen.binding.buttonCaptureAgain.performClick()
        idle()
        // The camera shows again (with the permission dialog over it: the host grants no camera).
        val camera = app.screen as CameraFragment
        // The result is a Bundle stored under "capture_again" on the camera's back stack entry,
        // with the boolean under the same key inside it.
        val result = app.inner.navController.getBackStackEntry(R.id.nav_camera).savedStateHandle.get<Bundle>("capture_again")
        assertTrue(result!!.getBoolean("capture_again"))
        assertEquals(View.GONE, camera.binding.cropImageView.visibility)
        assertEquals(View.VISIBLE, camera.binding.buttonCapture.visibility)
        // The host has no camera device: the test answers for it with the photo it saved.
        val photo = photo(File(app.activity.cacheDir, "photo.jpg"), "the red car", Bitmap.CompressFormat.JPEG)
        // The callback gets the JPEG's Uri, as a real capture would deliver it.
        camera.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(photo)))
        until { camera.binding.cropImageView.alpha == 1f }
        assertEquals(Uri.fromFile(photo), camera.viewModel.imageUri.value)
        assertEquals(View.VISIBLE, camera.binding.cropImageView.visibility)
        assertEquals(View.VISIBLE, camera.binding.textViewNext.visibility)
        camera.binding.textViewNext.performClick()
        // The wait is for the exact words, so a screen still showing earlier text does not end it.
        until { (app.screen as? CameraResultFragment)?.binding?.editTextContent?.text?.toString() == "the red car" }
        assertEquals("the red car", (app.screen as CameraResultFragment).binding.editTextContent.text.toString())
    }
}
