package com.pritatia.appm.ui.translator

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent
import com.pritatia.appm.R
import com.pritatia.appm.TranslatorApp
import com.pritatia.appm.ui.AppActivity
import com.pritatia.appm.ui.main.MainFragment
import com.pritatia.appm.ui.main.dialog.SelectInputLanguageDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/**
 * The translator screen of the started app over the stubs/ translation server: translate (output,
 * history row), copy, paste, share and clear. The onboarding is skipped first.
 */
@RunWith(RobolectricTestRunner::class)
class TranslatorScreenTest {
    private val server = StubServer.start(0)
    private lateinit var activity: AppActivity
    private lateinit var screen: TranslatorFragment

    /** Room and the server answer on their own threads in real time, so each step also waits a little. */
    private fun idle() = repeat(10) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }

    @Before
    fun setUp() {
        System.setProperty("pritatia.services.url", server.url())
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        idle(); idle()
        val main = (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as MainFragment
        val inner = main.childFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
        (inner.childFragmentManager.fragments.last { it is SelectInputLanguageDialogFragment } as SelectInputLanguageDialogFragment)
            .binding.buttonSkip.performClick()
        idle()
        screen = inner.childFragmentManager.primaryNavigationFragment as TranslatorFragment
    }

    @After
    fun tearDown() {
        System.clearProperty("pritatia.services.url")
        server.stop()
    }

    private fun translate(text: String) {
        screen.binding.editTextInput.setText(text)
        screen.binding.buttonTranslate.performClick()
        idle()
    }

    @Test
    fun translateShowsTheOutputAndSavesAHistoryRow() {
        translate("good morning")
        assertTrue(screen.binding.textViewOutput.text.isNotBlank())
        val db = ((activity.application as TranslatorApp).generatedComponent() as AppComponent).databaseModule.get()
        db.translatorDatabase.openHelper.readableDatabase.query("SELECT source FROM translation_history").use {
            assertTrue(it.moveToFirst())
            assertEquals("good morning", it.getString(0))
        }
    }

    @Test
    fun copyPasteShareAndClear() {
        translate("good morning")
        val output = screen.binding.textViewOutput.text.toString()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        screen.binding.textViewCopyOutput.performClick()
        assertEquals(output, clipboard.primaryClip!!.getItemAt(0).text.toString())

        clipboard.setPrimaryClip(ClipData.newPlainText("t", "thank you"))
        screen.binding.textViewPaste.performClick()
        assertEquals("thank you", screen.binding.editTextInput.text.toString())

        screen.binding.buttonShare.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(output, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!).getCharSequenceExtra(Intent.EXTRA_TEXT).toString())

        screen.binding.buttonClear.performClick()
        idle()
        assertEquals("", screen.binding.editTextInput.text.toString())
    }
}
