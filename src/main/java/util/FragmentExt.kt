@file:JvmName("FragmentExt")

package util

import android.os.IBinder
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.util.FragmentKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** app.ui.util.FragmentKt's helpers as the Kotlin extensions DestinationChangedListener calls. */
fun Fragment.hideKeyboard(windowToken: IBinder?) = FragmentKt.hideKeyboard(this, windowToken)

/** Launches [block] in the fragment's lifecycleScope. */
fun Fragment.launchLifecycleScope(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(block = block)
