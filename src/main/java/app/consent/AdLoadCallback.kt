/*
 * Receives the result of one ad load: on success it stores the ad in owner.loadedAds, even if the
 * coroutine was cancelled, and resumes it. On failure it hands off to owner.handleLoadError.
 */
package app.consent

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class AdLoadCallback(
    private val owner: AppOpenAdApiImpl,
    private val adUnitId: String,
    private val continuation: CancellableContinuation<Unit>
) : l8.a_2.a_3() {
    override fun v(appOpenAd: l8.a_2) {
        owner.loadedAds[adUnitId] = appOpenAd
        if (continuation.isActive) {
            continuation.resume(
                Unit
            )
        }

    }

    override fun r(error: j8.j_2) {
        owner.handleLoadError(error, continuation)
    }
}
