/*
 * Chooses which header shows which language when the navigation destination changes, by the order
 * in which the two observers are handed to addLanguageObservers. On the camera screen the view
 * model is asked whether to swap, and if so the observers are built in reversed roles. On every
 * other destination, and on the camera screen without a swap, the left observer comes first. The
 * suspend-lambda shape lets this class run as a coroutine body.
 */
package app.ui.main

import androidx.lifecycle.Observer
import androidx.navigation.NavDestination
import com.pritatia.appm.R
import com.pritatia.appm.ui.main.MainFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine from MainFragment.handleOnDestinationChanged: on the camera screen the languages
 * may be swapped, so the language observers are attached the other way round.
 */
class DestinationChangedCoroutine(
    private val destination: NavDestination,
    private val fragment: MainFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is neither stored nor used; this constructor delegates to the
     * primary one.
     */
    constructor(destination: NavDestination, fragment: MainFragment, completion: Continuation<*>?) : this(destination, fragment)

    suspend fun invoke() {
        if (destination.id == R.id.nav_camera) {
            val needToSwapLanguages = fragment.getViewModel().needToSwapLanguages()
            if (needToSwapLanguages) {
                fragment.addLanguageObservers(
                    Observer { language -> fragment.showLanguageInRightHeader(language) },
                    Observer { language -> fragment.showLanguageInLeftHeader(language) },
                )
                // Returning here stops the default, unswapped observers below from being added as
                // well.
                return
            }
        }
        fragment.addLanguageObservers(
            Observer { language -> fragment.showLanguageInLeftHeader(language) },
            Observer { language -> fragment.showLanguageInRightHeader(language) },
        )
    }

    /**
     * Coroutine entry point; the scope argument is ignored and the work runs in the no-argument
     * invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
