package com.pritatia.appm.ui.exit

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import analytics.AnalyticsTracker
import app.review.usecase.LaunchReview
import app.testing.HiltTestActivity
import app.testing.HiltTestApplication
import app.repository.PreferencesRepositoryImpl
import app.callback.ResultCallback
import app.settings.datastore.SettingsDataStore
import app.settings.datastore.SettingsRepository
import app.task2.SuspendTask
import com.google.firebase.analytics.FirebaseAnalytics
import com.pritatia.appm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The exit screen in the outer graph: No goes back, the card opens the conversation, Yes finishes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class)
class ExitScreenTest {
    private lateinit var activity: HiltTestActivity
    private lateinit var nav: NavController
    private lateinit var review: LaunchReview

    /** The graph's other screens are plain fragments here; only the exit screen is real. */
    private class OnlyExit : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when {
            className == ExitFragment::class.java.name || !className.startsWith("com.pritatia.appm.ui.") ->
                super.instantiate(classLoader, className)
            className.endsWith("DialogFragment") -> DialogFragment()
            else -> Fragment()
        }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        val analytics = object : ResultCallback {
            override fun onResult(status: android.os.Bundle?, text: String) {}
            override fun onMessage(key: String, message: String) {}
        }
        val preferences = PreferencesRepositoryImpl(SettingsRepository(SettingsDataStore(app)), analytics)
        review = LaunchReview(object : SuspendTask {
            override suspend fun run() {}
        }, preferences) { true }
        HiltTestActivity.viewModels[ExitViewModel::class.java.name] =
            javax.inject.Provider { ExitViewModel(AnalyticsTracker(FirebaseAnalytics.getInstance(app)), review) }
        activity = Robolectric.buildActivity(HiltTestActivity::class.java).setup().get()
        activity.supportFragmentManager.fragmentFactory = OnlyExit()
        val host = NavHostFragment.create(R.xml.nav_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        nav.navigate(R.id.action_to_main)
        nav.navigate(R.id.action_to_exit)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun exit() = (nav.currentDestination!!.id to
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as ExitFragment)

    @Test
    fun noGoesBack() {
        exit().second.binding.buttonNo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.mainFragment, nav.currentDestination!!.id)
    }

    @Test
    fun conversationCardOpensMainOnTheConversation() {
        exit().second.binding.wrapperCommunication.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.mainFragment, nav.currentDestination!!.id)
        assertEquals("communication", nav.currentBackStackEntry!!.arguments!!.getString("navigate"))
    }

    @Test
    fun yesFinishesTheAppAndMarksItExited() {
        val (destination, fragment) = exit()
        assertEquals(R.id.exitFragment, destination)
        fragment.binding.buttonYes.performClick()
        assertTrue(activity.isFinishing)
        assertTrue(review.appExited)
    }
}
