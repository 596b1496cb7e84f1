package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.ui.common.Resource
import app.ui.common.ResourceStatus
import app.ui.util.FragmentKt
import app.ui.util.ResourceObserver

/** Hides the soft keyboard from this fragment's window. */
fun Fragment.hideSoftKeyboard() = FragmentKt.hideKeyboard(this, view?.windowToken)

/**
 * An observer of a [Resource]: success hands over the data, error the resource; loading runs
 * onLoading, and every settled state runs onHideLoading first.
 */
@Suppress("UNCHECKED_CAST")
fun <T> resourceObserver(
    onSuccess: (T) -> Unit,
    onError: (Resource<T>) -> Unit,
    onHideLoading: () -> Unit,
    onLoading: () -> Unit,
): Observer<Resource<T>> =
    ResourceObserver(onError as (Resource<*>) -> Unit, onSuccess as (Any?) -> Unit, onHideLoading, onLoading) as Observer<Resource<T>>

/** An observer of a state: null (nothing to show) runs onEmpty. */
fun stateObserver(
    onLoading: () -> Unit = {},
    onSuccess: () -> Unit = {},
    onError: () -> Unit = {},
    onEmpty: () -> Unit = {},
): Observer<ResourceStatus?> = Observer { state ->
    when (state) {
        is ResourceStatus.Loading -> onLoading()
        is ResourceStatus.Success -> onSuccess()
        is ResourceStatus.Error -> onError()
        // Null runs onEmpty; any ResourceStatus other than Loading, Success or Error does nothing.
        // Every callback defaults to nothing, so callers pass only the states they handle.
        null -> onEmpty()
        else -> {}
    }
}
