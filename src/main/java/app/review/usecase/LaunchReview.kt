/*
 * Asks for an in-app review only once per instance, and only when four checks pass in order: the
 * device is connected, the stored flag is not yet set, and at least four searches are recorded. On
 * success it sets that flag, so later runs stop at checkIfAppIsRated. Every failure comes back as
 * Result.failure: rating refusals are logged as warnings and other exceptions as errors.
 */
package app.review.usecase

import app.rating.AlreadyRatedException
import app.rating.ConnectivityChecker
import app.rating.RatingException
import app.repository.PreferencesRepository
import app.task2.SuspendTask
import app.usecase.result.ResultNoneParamsUseCase
import kotlinx.coroutines.flow.first
import app.log.AppLog

class LaunchReview(
    private val reviewApi: SuspendTask,
    private val preferencesRepository: PreferencesRepository,
    private val internetConnectionManager: ConnectivityChecker,
) : ResultNoneParamsUseCase<Unit>() {

    /**
     * This is cleared before any check runs. A second run on the same instance therefore fails,
     * even when the first one was refused.
     */
    private var canRequest = true

    /** Set by the exit screen when the user leaves the app (back or Yes). */
    @JvmField
    var appExited = false

    override suspend fun run(): Result<Unit> {
        return try {
            if (!canRequest) {
                throw RatingException("review can be requested only once per session")
            }
            canRequest = false
            checkIfAppCanBeRated()
            reviewApi()
            // This writes the flag that checkIfAppIsRated reads, and its Result becomes the value
            // that run returns.
            preferencesRepository.setKeepScreenOnEnabled(true)
        } catch (exception: Exception) {
            // Both exception types are expected refusals, so they are only warnings. Anything
            // else, including a failure from reviewApi, is logged as an error.
            if (exception is RatingException || exception is AlreadyRatedException) {
                AppLog.logger.warn(exception)
            } else {
                AppLog.logger.error(exception)
            }
            Result.failure(exception)
        }
    }

    @Throws(RatingException::class, AlreadyRatedException::class)
    suspend fun checkIfAppCanBeRated() {
        if (!internetConnectionManager.isConnected()) {
            throw RatingException("no internet connection")
        }

        checkIfAppIsRated()

        val searchTimes = preferencesRepository.observeSearchCount().first()
        // A count of 3 throws and a count of 4 passes.
        if (searchTimes < 4) {
            throw RatingException("the rate dialog should appear from 4th opening, current is $searchTimes")
        }
    }

    @Throws(AlreadyRatedException::class)
    suspend fun checkIfAppIsRated() {
        val isKeepScreenOnEnabled = preferencesRepository.observeKeepScreenOnEnabled().first()
        if (isKeepScreenOnEnabled) {
            throw AlreadyRatedException()
        }
    }
}
