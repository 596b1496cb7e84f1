package com.pritatia.appm

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.data.model.Language
import app.di.AppComponent
import app.ui.language.LanguageListAdapter
import com.pritatia.appm.ui.AppActivity
import com.pritatia.appm.ui.main.MainFragment
import com.pritatia.appm.ui.main.dialog.SelectInputLanguageDialogFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The app as the start command starts it (TranslatorApp, splash, the main screen with the translator
 * in its inner host), for the screen tests; the first start's onboarding is skipped unless asked for.
 */
class StartedApp(skipOnboarding: Boolean = true) {
    /**
     * Every lookup below needs the splash delay to have passed, so the init block idles before
     * reading any fragment.
     */
    val controller = Robolectric.buildActivity(AppActivity::class.java).setup()
    val activity: AppActivity = controller.get()
    val outer: NavHostFragment
    val main: MainFragment
    val inner: NavHostFragment

    init {
        // Each idle() moves the main looper 5 s (10 × 500 ms) and sleeps about 300 ms, so two
        // calls pass the splash and build the main screen with its inner host.
        idle(); idle()
        outer = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        main = outer.childFragmentManager.primaryNavigationFragment as MainFragment
        inner = main.childFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
        if (skipOnboarding) {
            // A first start opens the input-language dialog over the translator, so it is skipped
            // here to leave the translator on top.
            dialog(SelectInputLanguageDialogFragment::class.java).binding.buttonSkip.performClick()
            idle()
        }
    }

    val component: AppComponent get() = (activity.application as TranslatorApp).generatedComponent() as AppComponent

    /** The screen shown in the main screen's inner host. */
    val screen: Fragment get() = inner.childFragmentManager.primaryNavigationFragment!!

    /** The newest dialog of this type in the inner host. */
    fun <T : Fragment> dialog(type: Class<T>): T = type.cast(inner.childFragmentManager.fragments.last { type.isInstance(it) })

    /** On the language list (RalbeVia), clicks the last language of the "all" section and returns it. */
    fun pickLastLanguage(): Language {
        val recycler = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_all_languages)!!
        val adapter = recycler.adapter as LanguageListAdapter
        until { adapter.itemCount > 0 }
        // The recycler has no real size under Robolectric, so no view holders are bound. Laying it
        // out 1000 × 8000 gives room for the last row, and findViewHolderForAdapterPosition would
        // otherwise return null.
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 8000)
        // This throws NoSuchElementException if the list holds only headers.
        val position = (0 until adapter.itemCount).last { !adapter.currentList[it].isHeader }
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        return adapter.currentList[position]
    }

    companion object {
        /** Room and the stubs/ server answer on their own threads in real time, so each step also waits a little. */
        fun idle() = repeat(10) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }

        /** Idles until the check holds, for at most 15 s. */
        fun until(check: () -> Boolean) {
            idle()
            // This makes at most 51 idle() calls, about 15 s of sleeping. It never fails on its
            // own: once the rounds run out it returns, and the caller's assertion decides.
            repeat(50) { if (!check()) idle() }
        }

        /** Writes a photo of [text], black on white at a plain size with room around it for the crop, to [file]. */
        fun photo(file: File, text: String, format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG): File {
            val paint = Paint().apply { textSize = 40f; color = Color.BLACK; isAntiAlias = true }
            val width = paint.measureText(text).toInt()
            // For a text 400 px wide, the bitmap is 640 × 200 and the text starts at x = 120,
            // which leaves 120 px on each side and the baseline at 115.
            val bitmap = Bitmap.createBitmap(width * 3 / 2 + 40, 200, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply { drawColor(Color.WHITE); drawText(text, width / 4 + 20f, 115f, paint) }
            // PNG is lossless and ignores the quality of 90; only JPEG uses it.
            file.outputStream().use { bitmap.compress(format, 90, it) }
            return file
        }
    }
}
