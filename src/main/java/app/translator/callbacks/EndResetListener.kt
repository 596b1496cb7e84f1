/*
 * Resets the translate button when an animation ends: restores the tint to the given color and
 * clears the fragment's animator and speech job.
 */
package app.translator.callbacks

import android.animation.Animator
import android.content.res.ColorStateList
import com.pritatia.appm.ui.translator.TranslatorFragment

class EndResetListener(private val fragment: TranslatorFragment, private val color: Int) :
        Animator.AnimatorListener {

    override fun onAnimationEnd(animator: Animator) {
        fragment.binding.translateButton.backgroundTintList =
                ColorStateList.valueOf(color)
        // After cancel(), Android's ValueAnimator also calls onAnimationEnd, so this reset runs
        // then too.
        fragment.pulseAnimator = null
        fragment.speechJob = null
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {}
}
