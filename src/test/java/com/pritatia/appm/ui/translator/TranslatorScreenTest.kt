/*
 * Drives the started app's translator screen under Robolectric: each test types or speaks text,
 * clicks the screen's views, then checks views, the clipboard, started intents, the navigation
 * destination, text-to-speech shadows or the history table. setUp sets the services URL property
 * before StartedApp is built, and tearDown clears it and stops the server. The helpers translate,
 * languages, heart and hear wrap the repeated steps. until and idle let queued and background work
 * finish before any assertion reads the screen.
 */
package com.pritatia.appm.ui.translator

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.ui.language.LanguageListAdapter
import com.pritatia.appm.R
import com.pritatia.appm.StartedApp
import com.pritatia.appm.StartedApp.Companion.idle
import com.pritatia.appm.StartedApp.Companion.until
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.text.Spanned
import app.suggest.EditLanguageSpan
import com.pritatia.appm.ui.dialog.SuggestionDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech
import android.view.View
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The translator screen of the started app over the stubs/ translation server: translate (output,
 * detected language, history row), copy, paste, share and clear, speak, the ♥ and the same-language card; the language labels open the language list. The onboarding is skipped first.
 */
@RunWith(RobolectricTestRunner::class)
class TranslatorScreenTest {
    /**
     * Started as the test instance is created, and JUnit makes a new instance for each test, so
     * every test gets its own server, which tearDown stops.
     */
    private val server = StubServer.start(0)
    private lateinit var app: StartedApp
    private lateinit var screen: TranslatorFragment

    @Before
    fun setUp() {
        // Set before StartedApp() so that anything the app reads from this property while it is
        // built already sees this server's URL.
        System.setProperty("pritatia.services.url", server.url())
        app = StartedApp()
        // The cast throws ClassCastException if the started app is showing any screen other than
        // the translator.
        screen = app.screen as TranslatorFragment
    }

    @After
    fun tearDown() {
        System.clearProperty("pritatia.services.url")
        server.stop()
    }

    /**
     * Waits for either outcome of a click: a non-blank output, or the same-language card shown
     * instead of it. Waiting only on the output would time out in the two-variants test, where no
     * output appears.
     */
    private fun translate(text: String) {
        screen.binding.editTextInput.setText(text)
        screen.binding.buttonTranslate.performClick()
        until { screen.binding.textViewOutput.text.isNotBlank() || screen.binding.cardViewChangeLanguage.visibility == View.VISIBLE }
    }

    @Test
    fun translateShowsTheOutputAndSavesAHistoryRow() {
        translate("good morning")
        assertTrue(screen.binding.textViewOutput.text.isNotBlank())
        assertEquals(View.VISIBLE, screen.binding.textViewIdentifiedLanguage.visibility)
        assertEquals("English (US)", screen.binding.textViewIdentifiedLanguage.text.toString())
        val db = app.component.databaseModule.get()
        // The Room database's SQLite handle is queried directly, so the check does not depend on
        // the app's own history reading. moveToFirst is false when no row was written.
        db.translatorDatabase.openHelper.readableDatabase.query("SELECT source FROM translation_history").use {
            assertTrue(it.moveToFirst())
            assertEquals("good morning", it.getString(0))
        }
    }

    @Test
    fun copyPasteShareAndClear() {
        translate("good morning")
        val output = screen.binding.textViewOutput.text.toString()
        // The copy click is checked through the platform clipboard, reading item 0 of the primary
        // clip.
        val clipboard = app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        screen.binding.textViewCopyOutput.performClick()
        assertEquals(output, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // A clip from outside the screen stands in for text copied elsewhere, so paste must fill
        // the input from the clipboard and not from the output.
        clipboard.setPrimaryClip(ClipData.newPlainText("t", "thank you"))
        screen.binding.textViewPaste.performClick()
        assertEquals("thank you", screen.binding.editTextInput.text.toString())

        screen.binding.buttonShare.performClick()
        // nextStartedActivity takes the intent the share click started. The shared text sits
        // inside the chooser's EXTRA_INTENT, not on the chooser itself.
        val chooser = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(output, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!).getCharSequenceExtra(Intent.EXTRA_TEXT).toString())

        screen.binding.buttonClear.performClick()
        // idle runs whatever the clear click queued on the main looper before the input is read.
        idle()
        assertEquals("", screen.binding.editTextInput.text.toString())
    }

    private fun languages(from: String, to: String) {
        // Both repository updates are suspend calls, hence runBlocking. idle then lets the screen
        // react to the new pair.
        runBlocking {
            app.component.dataModule.get().languageSettingsRepository.updateLanguageFrom(from)
            app.component.dataModule.get().languageSettingsRepository.updateLanguageTo(to)
        }
        idle()
    }

    @Test
    fun speakReadsTheInputAndTheOutputEachInItsLanguage() {
        // Different source and target locales let the test tell which language each speak button
        // used: en-US for the input, es-ES for the output.
        languages("en_us", "es_es")
        translate("good morning")
        screen.binding.buttonSpeakInput.performClick()
        // The null-safe call is needed because no TextToSpeech instance may exist until the first
        // speak request.
        until { ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it).lastSpokenText } == "good morning" }
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals(Locale("en", "US"), engine.currentLanguage)
        screen.binding.buttonSpeakOutput.performClick()
        // The same engine shadow is polled, so this also checks that the output reuses that
        // engine, now switched to the target locale.
        until { engine.lastSpokenText == screen.binding.textViewOutput.text.toString() }
        assertEquals(Locale("es", "ES"), engine.currentLanguage)
    }

    /**
     * compoundDrawablesRelative is ordered start, top, end, bottom, so index 1 is the top
     * drawable. Its source resource id tells the empty heart, ic_save, from the full one,
     * ic_save_filled.
     */
    private fun heart() = shadowOf(screen.binding.textViewSave.compoundDrawablesRelative[1]).createdFromResId

    @Test
    fun theHeartTogglesTheShownTranslationsFavouriteAndPersists() {
        translate("good morning")
        assertEquals(R.drawable.ic_save, heart())
        screen.binding.textViewSave.performClick()
        until { heart() == R.drawable.ic_save_filled }
        val db = app.component.databaseModule.get().translatorDatabase.openHelper.readableDatabase
        // The favourite flag is stored as the integer 1 in the is_favourite column.
        db.query("SELECT is_favourite FROM translation_history").use { assertTrue(it.moveToFirst()); assertEquals(1, it.getInt(0)) }
        screen.binding.textViewSave.performClick()
        // The second click is checked on the view only; the table is not read again.
        until { heart() == R.drawable.ic_save }
    }

    @Test
    fun twoVariantsOfOneLanguageShowTheSameLanguageCardInsteadOfTheOutput() {
        // en_gb to en_us: two variants of English, the case that shows the card.
        languages("en_gb", "en_us")
        translate("good morning")
        // The check runs only after the result leaves Loading, so the two visibilities are read in
        // their final state.
        until { screen.viewModel.translationResult.value?.status !is app.ui.common.ResourceStatus.Loading }
        assertEquals(View.VISIBLE, screen.binding.cardViewChangeLanguage.visibility)
        assertEquals(View.GONE, screen.binding.wrapperOutput.visibility)
    }

    @Test
    fun theOutputLanguageLabelOpensTheLanguageListWhoseChoiceIsTheNewTarget() {
        // The header label names the current target before the change. The test later expects it
        // at the top of the recent list.
        val replaced = app.main.binding.textViewHeaderRight.text.toString()
        screen.binding.textViewOutputLanguage.performClick()
        idle()
        assertEquals(R.id.ralbeViaFragment, app.inner.navController.currentDestination!!.id)
        // After a language is picked, navigation comes back to nav_translator and the header shows
        // the chosen language's name.
        val chosen = app.pickLastLanguage()
        assertEquals(R.id.nav_translator, app.inner.navController.currentDestination!!.id)
        assertEquals(chosen.name, app.main.binding.textViewHeaderRight.text.toString())

        // Next time the replaced language heads the recent section, and the main screen's search box filters the lists.
        screen.binding.textViewOutputLanguage.performClick()
        idle()
        // app.screen is now the language list, so its two RecyclerViews are looked up in that
        // screen's view.
        val recent = app.screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_recent_languages)!!.adapter as LanguageListAdapter
        until { recent.itemCount > 0 }
        // Header rows separate the sections, so the first non-header row is the most recent
        // language.
        assertEquals(replaced, recent.currentList.first { !it.isHeader }.name)
        val all = app.screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_all_languages)!!.adapter as LanguageListAdapter
        app.main.binding.editTextSearch.setText("fren")
        // "fren" must leave fr_fr as the only non-header row of the full list.
        until { all.currentList.none { !it.isHeader && it.code != "fr_fr" } }
        assertEquals(listOf("fr_fr"), all.currentList.filter { !it.isHeader }.map { it.code })
        // Clearing the search brings the whole list back.
        app.main.binding.editTextSearch.setText("")
        // Comparing sizes first waits for the filter to be lifted. The equality check then also
        // proves that the order is restored.
        until { all.currentList.size == all.items.size }
        assertEquals(all.items, all.currentList)
    }

    /**
     * Clicks the mic and lets the recogniser start, then fires ready-for-speech and then results
     * on the newest recogniser shadow, in the order the platform reports them. The candidates keep
     * the order they are given in.
     */
    private fun hear(vararg candidates: String) {
        screen.binding.wrapperSpeak.performClick()
        idle()
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        recognizer.triggerOnReadyForSpeech(Bundle())
        idle()
        recognizer.triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(*candidates)) })
        idle()
    }

    @Test
    fun voiceInputFillsTheInputAndTranslatesAndSeveralCandidatesAreOfferedToPick() {
        // With RECORD_AUDIO granted, the mic click starts listening instead of asking for
        // permission, as it does in the last test.
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        hear("good morning")
        assertEquals("good morning", screen.binding.editTextInput.text.toString())
        until { screen.binding.textViewOutput.text.isNotBlank() }

        // Two candidates lead to the suggestion dialog instead of a direct translation.
        hear("thank you", "think you")
        val dialog = app.dialog(SuggestionDialogFragment::class.java)
        // The language name in the prompt is the link, from its first letter on
        val prompt = dialog.binding.inputNotShowingText.text as Spanned
        // single() also asserts that the prompt holds exactly one EditLanguageSpan.
        assertEquals(' ', prompt[prompt.getSpanStart(prompt.getSpans(0, prompt.length, EditLanguageSpan::class.java).single()) - 1])
        val list = dialog.binding.recyclerView
        // The RecyclerView creates its row views only in a layout pass. Without measure and
        // layout, getChildAt(0) would have no row to click.
        list.measure(1000, 2000); list.layout(0, 0, 1000, 2000)
        // Row 0 is the first candidate, "thank you", which then becomes the input and is
        // translated.
        list.getChildAt(0).performClick()
        idle()
        until { screen.binding.textViewOutput.text.isNotBlank() }
        assertEquals("thank you", screen.binding.editTextInput.text.toString())
    }

    @Test
    fun withTheSuggestionDialogSwitchedOffTheFirstCandidateIsTranslated() {
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The preference is stored before hear, so the results arrive with the dialog switched
        // off.
        runBlocking { app.component.preferencesRepository.get().setShowSuggestionDialog(false) }
        hear("thank you", "think you")
        assertEquals(R.id.nav_translator, app.inner.navController.currentDestination!!.id)
        assertEquals("thank you", screen.binding.editTextInput.text.toString())
    }

    @Test
    fun aDeniedMicrophoneOpensThePermissionDialog() {
        // No permission is granted here, so the click makes the activity request RECORD_AUDIO.
        screen.binding.wrapperSpeak.performClick()
        idle()
        val request = shadowOf(app.activity).lastRequestedPermission
        // The denial is fed back through the activity with the same request code, as the platform
        // would deliver it.
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals(R.id.permissionDialogFragment, app.inner.navController.currentDestination!!.id)
    }
}
