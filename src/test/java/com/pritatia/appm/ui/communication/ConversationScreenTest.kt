/*
 * Drives the started app's conversation tab end to end against a stub server. Before each test,
 * setUp hands the server's url over in a system property, fixes the languages to English and
 * Spanish, grants microphone permission and selects the tab. A message enters in one of two ways:
 * speak() plays Robolectric's shadow recogniser callbacks, and type() sends typed text. Both wait
 * until the adapter holds that source with a non-empty translation. bubbles() lays the list out to
 * count bound rows, and spoken() reads the last text handed to the text-to-speech shadow, so a
 * test can check both what is shown and what is said.
 */
package com.pritatia.appm.ui.communication

import android.Manifest
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pritatia.appm.R
import com.pritatia.appm.StartedApp
import com.pritatia.appm.StartedApp.Companion.idle
import com.pritatia.appm.StartedApp.Companion.until
import com.pritatia.appm.ui.communication.dialog.CommunicationActionsDialogFragment
import com.pritatia.appm.ui.communication.dialog.DeleteCommunicationDialogFragment
import com.pritatia.appm.ui.communication.dialog.NewCommunicationDialogFragment
import com.pritatia.appm.ui.communication.saved.SavedCommunicationFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * The conversation screen of the started app, with the stubs/ server: each side's recognised speech
 * and a typed message become translated bubbles that are spoken; swap, save (named, then listed with
 * the saved conversations and opened again), delete and the bubble's tap and long tap.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationScreenTest {
    /**
     * A new server per test instance; tearDown stops it and clears the property that points the
     * app at it.
     */
    private val server = StubServer.start(0)
    private lateinit var app: StartedApp
    private lateinit var screen: CommunicationFragment

    @Before
    fun setUp() {
        System.setProperty("pritatia.services.url", server.url())
        app = StartedApp()
        runBlocking {
            // English on the left, Spanish on the right. The expected pairs, "light" to "luz" and
            // "house" to "casa", depend on this direction.
            app.component.dataModule.get().languageSettingsRepository.updateLanguageFrom("en_us")
            app.component.dataModule.get().languageSettingsRepository.updateLanguageTo("es_es")
        }
        // Granted before the tab opens, ahead of any microphone tap.
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        app.main.binding.bottomNavigation.selectedItemId = R.id.nav_communication
        idle()
        screen = app.screen as CommunicationFragment
    }

    @After
    fun tearDown() {
        System.clearProperty("pritatia.services.url")
        server.stop()
    }

    /**
     * Measures and lays the list out at 1080 by 1920 so it creates child views. Holders with
     * NO_POSITION are dropped, so only bound bubbles count.
     */
    private fun bubbles(): List<RecyclerView.ViewHolder> {
        val list = screen.binding.recyclerViewCommunication
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filter { it.bindingAdapterPosition != RecyclerView.NO_POSITION }
    }

    /**
     * Taps the given side's mic, then replays the recogniser's callbacks in order: ready for
     * speech, then results with the heard phrase as the only hypothesis. The wait ends once that
     * source has a non-empty result, meaning the stub's translation is in the list. The last idle
     * runs what is still queued before the caller asserts.
     */
    private fun speak(mic: View, heard: String) {
        mic.performClick()
        idle()
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        recognizer.triggerOnReadyForSpeech(Bundle())
        idle()
        recognizer.triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(heard)) })
        until { screen.adapter.currentList.any { it.source == heard && it.result.isNotEmpty() } }
        idle()
    }

    /**
     * Moves the footer to the given side's typing state before the text is entered and sent. It
     * then waits for a translated entry, as speak() does.
     */
    private fun type(side: Int, text: String) {
        screen.binding.footer.transitionToState(side)
        idle()
        screen.binding.editTextMessage.setText(text)
        screen.binding.buttonSend.performClick()
        until { screen.adapter.currentList.any { it.source == text && it.result.isNotEmpty() } }
        idle()
    }

    /**
     * Only the most recent utterance of the last TextToSpeech instance is visible here, so each
     * check reads what was spoken last.
     */
    private fun spoken() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText

    @Test
    fun eachSidesSpeechBecomesATranslatedBubbleThatIsSpoken() {
        // The left mic hears English "light", which is shown and spoken as "luz". The right mic
        // then hears Spanish "luz", which comes back as "light".
        speak(screen.binding.buttonMicLeft, "light")
        assertEquals("luz", screen.adapter.currentList.single().result)
        assertEquals("luz", spoken())
        speak(screen.binding.buttonMicRight, "luz")
        // The list keeps the order of arrival, oldest first.
        assertEquals(listOf("luz", "light"), screen.adapter.currentList.map { it.result })
        assertEquals("light", spoken())
        assertEquals(2, bubbles().size)
    }

    @Test
    fun aTypedMessageBecomesATranslatedBubble() {
        type(R.id.type_message_left, "light")
        assertEquals("luz", screen.adapter.currentList.single().result)
        assertEquals(1, bubbles().size)
    }

    @Test
    fun swapSwapsTheSidesLanguages() {
        assertEquals("English (US)", screen.binding.textViewLeft.text.toString())
        screen.binding.buttonSwapLanguages.performClick()
        idle()
        // After one swap the two labels have traded places.
        assertEquals("Spanish", screen.binding.textViewLeft.text.toString())
        assertEquals("English (US)", screen.binding.textViewRight.text.toString())
    }

    @Test
    fun aSavedConversationIsNamedListedAndOpensAgain() {
        // With nothing saved the saved list doesn't open.
        screen.binding.buttonSavedChat.performClick()
        idle()
        // The toast text is compared with the app's own string resource, so the check does not
        // depend on the locale's wording.
        assertEquals(app.activity.getString(R.string.no_conversations_saved), ShadowToast.getTextOfLatestToast())
        type(R.id.type_message_left, "light")
        screen.binding.buttonSave.performClick()
        idle()
        val dialog = app.dialog(NewCommunicationDialogFragment::class.java)
        dialog.binding.editTextName.setText("Trip")
        dialog.binding.buttonYes.performClick()
        idle()
        // The name entered in the dialog becomes the conversation's title.
        assertEquals("Trip", screen.binding.textViewChatTitle.text.toString())
        screen.binding.buttonSavedChat.performClick()
        idle()
        val list = (app.screen as SavedCommunicationFragment).binding.recyclerView
        // Laid out so the saved list creates its rows; exactly one row is expected, for the
        // conversation just saved.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.childCount)
        list.getChildAt(0).performClick()
        // Opening a saved conversation replaces the screen, so the wait looks app.screen up on
        // every poll, and the old screen reference is replaced below.
        until { (app.screen as? CommunicationFragment)?.adapter?.currentList?.size == 1 }
        assertEquals("luz", (app.screen as CommunicationFragment).adapter.currentList.single().result)

        // Deleting it from the saved list asks first and leaves the list's empty view.
        screen = app.screen as CommunicationFragment
        screen.binding.buttonSavedChat.performClick()
        idle()
        val saved = app.screen as SavedCommunicationFragment
        saved.binding.recyclerView.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
            .getChildAt(0).findViewById<View>(R.id.button_delete)!!.performClick()
        idle()
        app.dialog(DeleteCommunicationDialogFragment::class.java).binding.buttonYes.performClick()
        // Waits for the adapter to empty after the confirmation, then checks that the empty state
        // is shown.
        until { saved.binding.recyclerView.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, saved.binding.emptyState.root.visibility)
    }

    @Test
    fun deleteAsksAndClearsTheConversation() {
        type(R.id.type_message_left, "light")
        screen.binding.buttonDelete.performClick()
        idle()
        app.dialog(DeleteCommunicationDialogFragment::class.java).binding.buttonYes.performClick()
        idle()
        assertTrue(screen.adapter.currentList.isEmpty())
        // The title is hidden with INVISIBLE, not GONE, once the conversation is deleted.
        assertEquals(View.INVISIBLE, screen.binding.textViewChatTitle.visibility)
        // The next message starts a new conversation with only itself.
        val deleted = screen.viewModel.getCurrentId()
        type(R.id.type_message_left, "house")
        assertEquals(listOf("casa"), screen.adapter.currentList.map { it.result })
        // The id after the second send differs from the one read before it. The new message went
        // into a new conversation, which holds only "casa".
        assertNotEquals(deleted, screen.viewModel.getCurrentId())
    }

    @Test
    fun aBubbleSpeaksOnTapAndOpensItsActionsOnLongTap() {
        type(R.id.type_message_left, "light")
        // Clears the text spoken by the send, so the next check shows that the tap itself spoke.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).clearLastSpokenText()
        val bubble = bubbles().single().itemView
        bubble.performClick()
        idle()
        assertEquals("luz", spoken())
        // A long tap opens the actions dialog. Adding to favourites is confirmed by the toast
        // string checked below.
        bubble.performLongClick()
        idle()
        app.dialog(CommunicationActionsDialogFragment::class.java).binding.buttonAddToFavorites.performClick()
        idle()
        assertEquals(app.activity.getString(R.string.message_marked_as_favourite), ShadowToast.getTextOfLatestToast())
    }
}
