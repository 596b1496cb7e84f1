package com.pritatia.appm.ui.main.dialog

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.data.model.Language
import app.ui.language.LanguageListAdapter
import com.pritatia.appm.R
import com.pritatia.appm.ui.AppActivity
import com.pritatia.appm.ui.main.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The first start's onboarding in the started app: the input language dialog opens under the left
 * header, a chosen language goes to the header and the output dialog follows; its choice goes to
 * the right header and the dialogs are gone.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /** Room answers on its own threads in real time, so each step also waits a little. */
    private fun idle() = repeat(10) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }

    /** Clicks the second language row of the dialog's list (the first may be the current one) and returns it. */
    private fun pick(dialog: Fragment): Language {
        val recycler = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view_languages)!!
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 4000)
        val adapter = recycler.adapter as LanguageListAdapter
        val position = (0 until adapter.itemCount).filter { !adapter.currentList[it].isHeader }[1]
        val language = adapter.currentList[position]
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        return language
    }

    @Test
    fun firstStartPicksTheInputThenTheOutputLanguage() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        idle(); idle()
        val main = (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as MainFragment
        val inner = main.childFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
        assertEquals(R.id.selectInputLanguageDialogFragment, inner.navController.currentDestination!!.id)

        val from = pick(inner.childFragmentManager.fragments.last { it is SelectInputLanguageDialogFragment })
        assertEquals(from.name, main.binding.textViewHeaderLeft.text.toString())
        assertEquals(R.id.selectOutputLanguageDialogFragment, inner.navController.currentDestination!!.id)

        val to = pick(inner.childFragmentManager.fragments.last { it is SelectOutputLanguageDialogFragment })
        assertEquals(to.name, main.binding.textViewHeaderRight.text.toString())
        assertEquals(R.id.nav_translator, inner.navController.currentDestination!!.id)
    }
}
