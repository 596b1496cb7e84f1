/*
 * Pulses the translate button's tint toward dull_lavender, starting only if the input still has
 * text after two seconds. Any earlier pending work is cancelled first. The listeners restore the
 * original tint and clear the animator when the pulse finishes or is cancelled.
 */
package app.translator.callbacks

import android.animation.ValueAnimator
import android.content.Context
import com.pritatia.appm.R
import com.pritatia.appm.ui.translator.TranslatorFragment

suspend fun TranslatorFragment.TranslateButtonAnimation() {

    if (pulseAnimator != null) {
        cancelPendingWork()
    }

    val context: Context = this.context ?: return

    val endColor: Int = androidx.core.content.ContextCompat.getColor(context, R.color.dull_lavender)
    // Without a tint, the start color equals endColor, so the pulse shows no visible change.
    val startColor: Int =
        binding.translateButton.backgroundTintList?.defaultColor ?: endColor

    pulseAnimator = ValueAnimator.ofArgb(startColor, endColor)

    // Pulse only if the input still has text after the wait
    kotlinx.coroutines.delay(2000)
    if (binding.inputField.text.isNullOrBlank()) return

    pulseAnimator?.addUpdateListener(app.ripple.ColorAnimationListener(1, this@TranslateButtonAnimation))
    pulseAnimator?.duration = 300
    // A repeatCount of 10 gives 11 runs of 300 ms, about 3.3 seconds before onAnimationEnd.
    pulseAnimator?.repeatCount = 10
    pulseAnimator?.addListener(
        app.translator.callbacks.EndResetListener(
            this@TranslateButtonAnimation,
            startColor
        )
    )

    pulseAnimator?.addListener(
        app.translator.callbacks.CancelResetListener(
            this@TranslateButtonAnimation,
            startColor
        )
    )
    pulseAnimator?.start()
}
