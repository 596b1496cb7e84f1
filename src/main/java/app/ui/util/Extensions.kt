/*
 * Each function passes its receiver as the first argument of a Java static and returns that
 * static's result. The navigation forms fill the missing arguments with null and a mask of 0. The
 * observer factory builds its mask from which callbacks are null: for example, leaving onLoading
 * and onSuccess null gives 1 | 8 = 9.
 */
package app.ui.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.IBinder
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import app.ui.common.BaseBindingFragment
import app.ui.common.Resource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/*
 * Kotlin top-level and extension forms of the Java statics in FragmentKt, NavigationKt,
 * ResourcesKt, ResultMapperKt and ResourceObserverFactoryKt; each delegates to them.
 */

@JvmName("resultToResource")
fun <T> Result<T>.toResource(): Resource<T> =
    fold({ ResultMapperKt.toResource(it) }, { Resource.errorThrowable(it) })

/**
 * Any receiver, including null, goes to ResultMapperKt as it is. Kotlin picks the more specific
 * Result form above for a Result receiver, so a Result is unwrapped before this point.
 */
fun <T> Any?.toResource(): Resource<T> = ResultMapperKt.toResource(this)

fun Context.getDrawableByName(name: String): Drawable? = ResourcesKt.getDrawableByName(this, name)

fun Context.getStringByName(name: String): String = ResourcesKt.getStringByName(this, name)

fun Context.getDrawableById(drawableResId: Int): Drawable? = ResourcesKt.getDrawableById(this, drawableResId)

fun BaseBindingFragment<*>.showToastResource(resId: Int) = FragmentKt.showToastResource(this, resId)

/**
 * This makes the same call as showToastResource, so both names take a string resource id.
 */
fun BaseBindingFragment<*>.showToast(resId: Int) = FragmentKt.showToastResource(this, resId)

fun BaseBindingFragment<*>.showToastMessage(message: String) = FragmentKt.showToastMessage(this, message)

fun BaseBindingFragment<*>.hideProgressBar() = FragmentKt.hideProgressBar(this)

fun Fragment.hideKeyboard(binder: IBinder?) = FragmentKt.hideKeyboard(this, binder)

/**
 * The block has the Java-visible shape of a suspend lambda: a function of a scope and a
 * continuation.
 */
fun Fragment.launchLifecycleScope(block: (CoroutineScope, Continuation<Unit>) -> Any?): Job =
    FragmentKt.launchLifecycleScope(this, block)

fun NavController.navigateSafely(directions: NavDirections) = NavigationKt.navigateSafely(this, directions)

/**
 * This form drops the Boolean that NavigationKt returns, unlike the navigateToDestinationSafely
 * forms.
 */
fun NavController.navigateSafely(destinationId: Int, args: Bundle?) {
    NavigationKt.navigateToDestinationSafely(this, destinationId, args, null, 0)
}

fun NavController.navigateToDestinationSafely(action: Int): Boolean =
    NavigationKt.navigateToDestinationSafely(this, action, null, null, 0)

/**
 * A call with only an Int resolves to the one-argument overload above, because Kotlin prefers the
 * candidate that needs no defaults. Both overloads end in the same call.
 */
fun NavController.navigateToDestinationSafely(destination: Int, args: Bundle? = null, navOptions: NavOptions? = null): Boolean =
    NavigationKt.navigateToDestinationSafely(this, destination, args, navOptions, 0)

fun navigateToDestinationSafely(navController: NavController, destinationId: Int, args: Bundle?): Boolean =
    NavigationKt.navigateToDestinationSafely(navController, destinationId, args, null, 0)

/**
 * A callback left null takes the default of the mask: bit 1 onLoading, 2 onHideLoading, 4 onError, 8 onSuccess.
 */
fun <T> createResourceObserverWithDefaults(
    fragment: BaseBindingFragment<*>,
    onLoading: (() -> Unit)? = null,
    onHideLoading: (() -> Unit)? = null,
    onError: ((Resource<*>) -> Unit)? = null,
    onSuccess: ((T) -> Unit)? = null,
): ResourceObserver = ResourceObserverFactoryKt.createResourceObserverWithDefaults(
    fragment, onLoading, onHideLoading, onError, onSuccess,
    (if (onLoading == null) 1 else 0) or (if (onHideLoading == null) 2 else 0) or
        (if (onError == null) 4 else 0) or (if (onSuccess == null) 8 else 0),
)
