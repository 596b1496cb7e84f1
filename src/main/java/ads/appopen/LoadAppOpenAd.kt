/*
 * Loads an ad for the given unit id through AdLoader after a connectivity check, returning
 * Result.success on completion; any Exception, including the offline case, is logged via Timber
 * and returned as Result.failure instead of propagating.
 */
package ads.appopen

import app.usecase.UseCase.UseCaseParams
import app.usecase.result.ResultUseCase
import ad.AdLoader
import timber.log.Timber
import app.rating.ConnectivityChecker
import app.rating.RatingUnavailableException

class LoadAppOpenAd(
    private val appOpenAdApi: AdLoader,
    private val internetConnectionManager: ConnectivityChecker
) : ResultUseCase<LoadAppOpenAd.Params, Unit>() {

    data class Params(val adUnitId: String) : UseCaseParams

    override suspend fun run(params: Params): Result<Unit> {
        return try {
            // Loading needs a connection; fail early without one
            if (internetConnectionManager.isConnected().not()){
                // The handler below catches this, so an offline caller gets Result.failure
                // carrying this exception.
                throw RatingUnavailableException()
            }
            appOpenAdApi.load(params.adUnitId)

            Result.success(Unit)

        } catch (exception: Exception) {
            Timber.e(exception)

            Result.failure(exception)
        }
    }
}
