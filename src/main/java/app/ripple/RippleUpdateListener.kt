package app.ripple

import android.animation.ValueAnimator
import com.pritatia.appm.ui.core.widget.RipplePulseConstraintLayout

/**
 * Анимация ripple-эффекта.
 * Обновляет область ripple на каждом кадре анимации.
 */
internal class RippleUpdateListener(
    private val layout: RipplePulseConstraintLayout,
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Runs on every animation frame, so it only reads the current value and redraws; the animator
     * must produce Float values or the cast throws.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Float

        // Обновляем ripple только при положительном прогрессе
        if (progress > 0f) {
            layout.updateRipple(layout.rippleBounds, progress)
            layout.invalidate()
        }
    }
}
