/*
 * Starts the real AppActivity and runs the main looper for 20 half-second steps so startup reaches
 * the main screen. It then navigates the outer graph to the exit screen. exit() pairs the current
 * outer destination with the ExitFragment found as the host's primary navigation fragment. Each
 * test clicks one of that fragment's controls and checks navigation or activity state.
 */
package com.pritatia.appm.ui.exit

import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.pritatia.appm.R
import com.pritatia.appm.ui.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The exit screen of the started app (TranslatorApp, splash, main with the translator): No goes back,
 * the card opens the conversation, Yes finishes.
 */
@RunWith(RobolectricTestRunner::class)
class ExitScreenTest {
    private lateinit var activity: AppActivity
    private lateinit var nav: NavController

    @Before
    fun setUp() {
        // setup() moves the activity through create, start and resume.
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // idleFor advances the looper clock as well as running tasks, so delayed startup work
        // fires; 20 steps give ten simulated seconds.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        nav = (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
        // The exit screen is reached by navigating the outer graph directly, not through the back
        // button.
        nav.navigate(R.id.action_to_exit)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The cast fails if the primary navigation fragment is not the exit screen, so a wrong
     * destination fails fast.
     */
    private fun exit() = (nav.currentDestination!!.id to
        (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as ExitFragment)

    @Test
    fun noGoesBack() {
        exit().second.binding.buttonNo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // No pops back to the main fragment in the outer graph.
        assertEquals(R.id.mainFragment, nav.currentDestination!!.id)
    }

    @Test
    fun conversationCardOpensMainOnTheConversation() {
        exit().second.binding.wrapperCommunication.performClick()
        // Five simulated seconds for the outer navigation and the main screen's inner navigation
        // to settle.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        assertEquals(R.id.mainFragment, nav.currentDestination!!.id)
        val main = (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        // The main fragment has its own nav host; its destination shows which tab the card opened.
        val inner = main.childFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
        assertEquals(R.id.nav_communication, inner.navController.currentDestination!!.id)
    }

    @Test
    fun yesFinishesTheAppAndMarksItExited() {
        val (destination, fragment) = exit()
        assertEquals(R.id.exitFragment, destination)
        // The destination check runs first, so the click is made on a confirmed exit screen.
        fragment.binding.buttonYes.performClick()
        assertTrue(activity.isFinishing)
        // Besides finishing the activity, Yes records the exit in the view model's state.
        assertTrue((fragment.viewModel.value as ExitViewModel).exitState.appExited)
    }
}
