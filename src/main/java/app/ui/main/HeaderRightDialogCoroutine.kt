/*
 * Opens the languages dialog under the right header, following the same steps as the left-header
 * flow: set the corner radius, measure the visible bounds, then navigate with a bundle. Its type
 * defaults to "to" and becomes "from" only on the camera screen when the view model reports a
 * language swap. Because the left header's rule is the opposite, the two headers request opposite
 * types for the same swap answer.
 */
package app.ui.main

import android.graphics.Rect
import android.os.Bundle
import androidx.core.os.bundleOf
import app.ui.util.navigateToDestinationSafely
import com.pritatia.appm.R
import com.pritatia.appm.ui.main.MainFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine from MainFragment.configureHeader for the right header.
 * Same as HeaderLeftDialogCoroutine, with the dialog types exchanged.
 */
class HeaderRightDialogCoroutine(private val fragment: MainFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: MainFragment, completion: Continuation<*>?) : this(fragment)

    suspend fun invoke() {
        val rect = Rect()
        val binding = fragment.getBinding()
        val offset = fragment.getResources().getDimensionPixelOffset(R.dimen.dialog_languages_corner_radius)
        binding.headerRight.setRadius(offset.toFloat())
        binding.headerRight.getGlobalVisibleRect(rect)
        val navController = fragment.getNavController()
        val navDestination = navController.getCurrentDestination()
        val destinationType: String =
            if (navDestination?.id != R.id.nav_camera) {
                "to"
            } else {
                val needToSwapLanguages = fragment.getViewModel().needToSwapLanguages()
                if (needToSwapLanguages) {
                    "from"
                } else {
                    "to"
                }
            }
        // Example: a right header visible from x 240 to 440 with bottom 120 gives x_position 240,
        // y_position 120 and width 200.
        val bundle: Bundle = bundleOf(
            "type" to destinationType,
            "x_position" to rect.left,
            "y_position" to rect.bottom,
            "width" to rect.width(),
        )
        navigateToDestinationSafely(navController, R.id.languagesDialogFragment, bundle)
    }

    /**
     * Coroutine entry point; the scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
