package app.coroutines

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends and resumes with the exception from a task dispatched on Dispatchers.Default,
// so the exception is thrown only after a real suspension.
suspend fun suspendAndThrow(exception: Exception): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context) {
            // Resuming through the intercepted continuation puts the caller back on its own
            // dispatcher rather than on the Default thread.
            continuation.intercepted().resumeWithException(exception)
        }
        // Returning COROUTINE_SUSPENDED tells the caller to wait; the dispatched task alone
        // resumes it, so the exception never escapes synchronously from this frame.
        COROUTINE_SUSPENDED
    }
}
