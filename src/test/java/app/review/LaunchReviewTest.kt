/*
 * Checks the in-app review gate on a real PreferencesRepositoryImpl over the "settings" DataStore,
 * faking only the review call and the connectivity check. Each test raises the open counter with
 * IncrementOpensCounter, invokes LaunchReview, then reads its Result, the count of review calls
 * and the stored flags. The online lambda is read at each invocation, so setting the field before
 * review() takes effect.
 */
package app.review

import android.app.Application
import app.callback.ResultCallback
import app.rating.AlreadyRatedException
import app.rating.RatingException
import app.repository.PreferencesRepository
import app.repository.PreferencesRepositoryImpl
import app.review.usecase.LaunchReview
import app.settings.datastore.SettingsDataStore
import app.settings.datastore.SettingsRepository
import app.settings.usecase.IncrementOpensCounter
import app.task2.SuspendTask
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The in-app review gate over the real "settings" DataStore: fourth open, online, not rated, once a session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LaunchReviewTest {
    private lateinit var preferences: PreferencesRepository
    /**
     * Counts calls that reach the review API; JUnit builds a fresh instance per test, so it starts
     * at zero.
     */
    private var reviews = 0
    private var online = true
    private val reviewApi = object : SuspendTask {
        override suspend fun run() { reviews++ }
    }

    @Before
    fun setUp() {
        val analytics = object : ResultCallback {
            override fun onResult(status: android.os.Bundle?, text: String) {}
            override fun onMessage(key: String, message: String) {}
        }
        preferences = PreferencesRepositoryImpl(SettingsRepository(SettingsDataStore(RuntimeEnvironment.getApplication())), analytics)
    }

    private fun opens(n: Int) = runBlocking { repeat(n) { IncrementOpensCounter(preferences)() } }

    private fun review() = runBlocking { LaunchReview(reviewApi, preferences) { online }() }

    @Test
    fun fourthOpenOnlineAsksForTheReviewAndMarksTheAppRated() {
        opens(4)
        assertTrue(review().isSuccess)
        assertEquals(1, reviews)
        // A successful review leaves the flag read through observeKeepScreenOnEnabled set, and a
        // second call then fails with AlreadyRatedException without reaching the API.
        assertTrue(runBlocking { preferences.observeKeepScreenOnEnabled().first() })
        assertTrue(review().exceptionOrNull() is AlreadyRatedException)
        assertEquals(1, reviews)
    }

    @Test
    fun notBeforeTheFourthOpen() {
        opens(3)
        // Three opens are one short, so the gate refuses before calling the API.
        assertTrue(review().exceptionOrNull() is RatingException)
        assertEquals(0, reviews)
    }

    @Test
    fun notOffline() {
        opens(4)
        online = false
        assertTrue(review().exceptionOrNull() is RatingException)
        assertEquals(0, reviews)
    }

    @Test
    fun onceASession() {
        opens(4)
        val launchReview = LaunchReview(object : SuspendTask {
            override suspend fun run() = error("review service unavailable")
        }, preferences) { true }
        assertTrue(runBlocking { launchReview() }.isFailure)
        // Four opens and online still hold, yet the second call fails with RatingException, so the
        // failed first attempt still counts as this session's try.
        assertTrue(runBlocking { launchReview() }.exceptionOrNull() is RatingException)
    }
}
