package communication

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import com.pritatia.appm.ui.communication.CommunicationFragment

/**
 * Animation update listener for background tint transitions
 */
class BackgroundTintUpdater(private val fragment: CommunicationFragment) : ValueAnimator.AnimatorUpdateListener {
    /**
     * The animated value is cast to Int, so the animator must be built to produce color ints.
     */
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Skip updates once the view binding has been released
        if (fragment._binding != null) {
            // The tint is reapplied from the current animated value on every frame.
            fragment.binding.tintedView.setBackgroundTintList(
                ColorStateList.valueOf(valueAnimator.animatedValue as Int)
            )
        }
    }
}

/** The name Java builds this listener under. */
class BackgroundColorUpdateListener(fragment: CommunicationFragment) :
    ValueAnimator.AnimatorUpdateListener by BackgroundTintUpdater(fragment)
