/*
 * Tests the main screen's shell through StartedApp, which gives the started activity, its outer
 * and inner nav hosts and the main fragment. Tests change state by clicking bound views or by
 * writing through repositories from the app's component. They then call idle so observers can
 * update the headers and navigation. Assertions read header text and drawables, drawer state, nav
 * destinations and started intents.
 */
package com.pritatia.appm.ui.main

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.settings.usecase.IncrementOpensCounter
import app.ui.language.LanguageListAdapter
import kotlinx.coroutines.runBlocking
import com.pritatia.appm.R
import com.pritatia.appm.ui.main.dialog.LanguagesDialogFragment
import com.pritatia.appm.ui.saved.SavedFragment
import com.pritatia.appm.StartedApp
import com.pritatia.appm.StartedApp.Companion.idle
import com.pritatia.appm.StartedApp.Companion.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import androidx.core.view.GravityCompat
import com.pritatia.appm.ui.dialog.RateAppDialogFragment
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The main screen's shell in the started app, past the onboarding: swap, the header's language
 * dialog, the drawer's buttons, back.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private lateinit var app: StartedApp
    private lateinit var main: MainFragment
    private lateinit var inner: NavHostFragment

    @Before
    fun setUp() {
        // main and inner are taken after startup, so they refer to the fragments actually shown.
        app = StartedApp()
        main = app.main
        inner = app.inner
    }

    @Test
    fun theHeadersShowTheLanguagesNamesAndFlags() {
        // A fresh app shows detection on the left and English (US) on the right.
        assertEquals("Detect language", main.binding.textViewHeaderLeft.text.toString())
        assertEquals("English (US)", main.binding.textViewHeaderRight.text.toString())
        // Index 0 of the relative compound drawables is the start drawable, where each header's
        // flag sits.
        assertNotNull(main.binding.textViewHeaderLeft.compoundDrawablesRelative[0])
        assertNotNull(main.binding.textViewHeaderRight.compoundDrawablesRelative[0])
    }

    @Test
    fun backClosesTheOpenDrawerFirst() {
        // Opened without animation so the drawer is open at once.
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false)
        idle()
        assertTrue(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        // The back press goes through the dispatcher, as a hardware back would.
        app.activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // The press closes the drawer (its animation doesn't run on this host) and goes no further:
        // on the translator it would open the exit screen.
        assertEquals(R.id.mainFragment, app.outer.navController.currentDestination!!.id)
    }

    @Test
    fun swapSwapsTheHeaders() {
        // Sets the from language to de_de so the two headers differ; assertNotEquals checks that
        // before the swap.
        runBlocking { app.component.dataModule.get().languageSettingsRepository.updateLanguageFrom("de_de") }
        idle()
        val left = main.binding.textViewHeaderLeft.text.toString()
        val right = main.binding.textViewHeaderRight.text.toString()
        assertNotEquals(left, right)
        main.binding.buttonSwap.performClick()
        idle()
        assertEquals(right, main.binding.textViewHeaderLeft.text.toString())
        assertEquals(left, main.binding.textViewHeaderRight.text.toString())
    }

    @Test
    fun theHeadersLanguageDialogSetsTheLanguage() {
        // Clicking the right header opens the languages dialog as an inner destination.
        main.binding.wrapperHeaderRight.performClick()
        idle()
        assertEquals(R.id.languagesDialogFragment, inner.navController.currentDestination!!.id)
        // Measured and laid out so view holders exist for findViewHolderForAdapterPosition.
        val recycler = app.dialog(LanguagesDialogFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler_view_languages)!!
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 4000)
        val adapter = recycler.adapter as LanguageListAdapter
        // Picks the last row that is not a section header, so the click selects a language.
        val position = (0 until adapter.itemCount).last { !adapter.currentList[it].isHeader }
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        // The right header then shows that language's name, and the inner graph is back on the
        // translator.
        assertEquals(adapter.currentList[position].name, main.binding.textViewHeaderRight.text.toString())
        assertEquals(R.id.nav_translator, inner.navController.currentDestination!!.id)
    }

    @Test
    fun theDrawerOpensSavedSettingsAndTheTranslator() {
        // History opens the saved screen on its second page (index 1).
        main.binding.buttonHistory.performClick()
        idle()
        assertEquals(R.id.nav_saved, inner.navController.currentDestination!!.id)
        val saved = inner.childFragmentManager.primaryNavigationFragment as SavedFragment
        assertEquals(1, saved.binding.pagerSecondary.currentItem)
        main.binding.buttonSettings.performClick()
        idle()
        assertEquals(R.id.nav_settings, inner.navController.currentDestination!!.id)
        main.binding.buttonTranslator.performClick()
        idle()
        assertEquals(R.id.nav_translator, inner.navController.currentDestination!!.id)
    }

    @Test
    fun backOnTheTranslatorOpensTheExitScreen() {
        app.activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.exitFragment, app.outer.navController.currentDestination!!.id)
    }

    @Test
    fun fromTheFourthOpenTheRateAppDialogAsksAndYesOpensTheReview() {
        // Four opens are counted through the use case; loadData is called again so the view model
        // reads the new count.
        runBlocking { repeat(4) { IncrementOpensCounter(app.component.preferencesRepository.get())() } }
        main.getViewModel().loadData()
        idle()
        assertEquals(R.id.rateAppDialogFragment, app.inner.navController.currentDestination!!.id)
        // Yes starts the review flow; until waits because the intent is started asynchronously.
        app.dialog(RateAppDialogFragment::class.java).binding.buttonYes.performClick()
        // The host has no Play review service, so the review falls back to the store page.
        until { shadowOf(app.activity).peekNextStartedActivity() != null }
        // The started intent's data string names the app's store page by package id.
        assertEquals("market://details?id=com.pritatia.appm", shadowOf(app.activity).nextStartedActivity.dataString)
    }
}
