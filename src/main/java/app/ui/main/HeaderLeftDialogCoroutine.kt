/*
 * Opens the languages dialog anchored under the left header. It applies a pixel corner radius to
 * the header and reads the header's visible bounds. It then navigates to the dialog destination
 * with a bundle holding those bounds and a type string. The type is "from" unless the current
 * destination is the camera screen and the view model reports that languages need swapping, in
 * which case it is "to".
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
 * Coroutine from MainFragment.configureHeader for the left header: rounds the header,
 * measures it and opens the languages dialog below it.
 * On the camera screen the languages may be swapped, which flips the dialog type.
 */
class HeaderLeftDialogCoroutine(private val fragment: MainFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: MainFragment, completion: Continuation<*>?) : this(fragment)

    suspend fun invoke() {
        val rect = Rect()
        val binding = fragment.getBinding()
        val offset = fragment.getResources().getDimensionPixelOffset(R.dimen.dialog_languages_corner_radius)
        binding.headerLeft.setRadius(offset.toFloat())
        // Fills rect with the header's visible area in global coordinates; the bundle below takes
        // the dialog's position and width from it.
        binding.headerLeft.getGlobalVisibleRect(rect)
        val navController = fragment.getNavController()
        val navDestination = navController.getCurrentDestination()
        // A null current destination also fails the camera check, so it yields "from".
        val destinationType: String =
            if (navDestination?.id != R.id.nav_camera) {
                "from"
            } else {
                val needToSwapLanguages = fragment.getViewModel().needToSwapLanguages()
                if (needToSwapLanguages) {
                    "to"
                } else {
                    "from"
                }
            }
        // Example: a header visible from x 16 to 216 with bottom 120 gives x_position 16,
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
