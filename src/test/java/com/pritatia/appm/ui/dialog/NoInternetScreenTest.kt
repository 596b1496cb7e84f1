/*
 * Starts the full app, then cuts its connectivity in two ways: it clears the active network info
 * and tells every registered network callback that a network was lost. After the looper idles, the
 * outer navigation must be on the no-internet dialog. setUp keeps that fragment so each test can
 * click one of its buttons.
 */
package com.pritatia.appm.ui.dialog

import android.content.Context
import android.net.ConnectivityManager
import com.pritatia.appm.R
import com.pritatia.appm.StartedApp
import com.pritatia.appm.StartedApp.Companion.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/**
 * The started app going offline: the no-internet dialog covers it; retry opens the wireless
 * settings, exit finishes the app.
 */
@RunWith(RobolectricTestRunner::class)
class NoInternetScreenTest {
    private lateinit var app: StartedApp
    private lateinit var dialog: NoInternetDialogFragment

    @Before
    fun setUp() {
        app = StartedApp()
        val connectivity = shadowOf(app.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // A null active network covers code that asks for the current network; onLost covers code
        // that listens for changes.
        connectivity.setActiveNetworkInfo(null)
        connectivity.networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        idle()
        // Fails setUp early if going offline did not navigate to the dialog.
        assertEquals(R.id.noInternetDialogFragment, app.outer.navController.currentDestination!!.id)
        dialog = app.outer.childFragmentManager.fragments.filterIsInstance<NoInternetDialogFragment>().single()
    }

    @Test
    fun retryOpensTheWirelessSettings() {
        dialog.binding.buttonRetry.performClick()
        // nextStartedActivity takes the intent the retry started; its action is the platform's
        // wireless-settings action string.
        assertEquals("android.settings.WIRELESS_SETTINGS", shadowOf(app.activity).nextStartedActivity.action)
    }

    @Test
    fun exitFinishesTheApp() {
        dialog.binding.buttonExit.performClick()
        // Exit finishes the activity rather than only dismissing the dialog.
        assertTrue(app.activity.isFinishing)
    }
}
