/*
 * Applies each animated Int frame to one of two targets chosen by type. With 0, the value becomes
 * the alpha of the layout's ripple paint. With any other type, it becomes a background tint colour
 * on the translator fragment's binding.
 */
package app.ripple

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import com.pritatia.appm.ui.core.widget.RipplePulseConstraintLayout
import com.pritatia.appm.ui.translator.TranslatorFragment

/**
 * Анимация прозрачности ripple-эффекта (type == 0)
 * либо цвета фона на экране переводчика (иначе).
 */
internal class ColorAnimationListener(
    private val type: Int,
    private val target: Any,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            // The target must match the type, or the cast throws ClassCastException.
            0 -> {
                val layout = target as RipplePulseConstraintLayout
                val colorValue = (animation.animatedValue as Int)
                // Paint alpha takes values from 0 to 255, so the animator for this type should
                // stay within that range.
                layout.ripplePaint.alpha = colorValue
            }
            else -> {
                val binding = (target as TranslatorFragment).requireBinding()
                val colorValue = animation.animatedValue as Int
                binding.backgroundView.backgroundTintList = ColorStateList.valueOf(colorValue)
            }
        }
    }
}
