package com.pritatia.appm.ui.main.dialog

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.data.model.Language
import app.ui.language.LanguageListAdapter
import com.pritatia.appm.R
import com.pritatia.appm.StartedApp
import com.pritatia.appm.StartedApp.Companion.idle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The first start's onboarding in the started app: the input language dialog opens under the left
 * header, a chosen language goes to the header and the output dialog follows; its choice goes to
 * the right header and the dialogs are gone.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /** Clicks the second language row of the dialog's list (the first may be the current one) and returns it. */
    private fun pick(dialog: Fragment): Language {
        val recycler = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view_languages)!!
        // A layout pass of 1000 × 4000 px makes the list create its rows.
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 4000)
        val adapter = recycler.adapter as LanguageListAdapter
        // The second non-header row; this throws if the list has fewer than two languages.
        val position = (0 until adapter.itemCount).filter { !adapter.currentList[it].isHeader }[1]
        val language = adapter.currentList[position]
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        return language
    }

    @Test
    fun firstStartPicksTheInputThenTheOutputLanguageAndTheNextStartSkipsIt() {
        // Starts with the onboarding shown, so the input dialog is open.
        val app = StartedApp(skipOnboarding = false)
        assertEquals(R.id.selectInputLanguageDialogFragment, app.inner.navController.currentDestination!!.id)

        val from = pick(app.dialog(SelectInputLanguageDialogFragment::class.java))
        assertEquals(from.name, app.main.binding.textViewHeaderLeft.text.toString())
        // After the input pick, the output dialog is open next.
        assertEquals(R.id.selectOutputLanguageDialogFragment, app.inner.navController.currentDestination!!.id)

        val to = pick(app.dialog(SelectOutputLanguageDialogFragment::class.java))
        assertEquals(to.name, app.main.binding.textViewHeaderRight.text.toString())
        assertEquals(R.id.nav_translator, app.inner.navController.currentDestination!!.id)

        // The next start shows no onboarding: the flag was stored.
        val next = StartedApp(skipOnboarding = false)
        assertEquals(R.id.nav_translator, next.inner.navController.currentDestination!!.id)
    }
}
