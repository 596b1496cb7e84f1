/*
 * Calls AdLoader.loadWith for the given unit id and reports completion as Result.success; catching
 * Throwable rather than Exception means Errors also come back as Result.failure, without logging.
 */
package ads.appopen

import app.usecase.UseCase.UseCaseParams
import app.usecase.result.ResultUseCase
import ad.AdLoader

/**
 * Use-case for showing an OpenAd.
 */
class ShowAppOpenAd(
    private val appOpenAdApi: AdLoader,
) : ResultUseCase<ShowAppOpenAd.Params, Unit>() {

    data class Params(val adUnitId: String) : UseCaseParams

    override suspend fun run(params: Params): Result<Unit> = try {
        appOpenAdApi.loadWith(params.adUnitId)
        Result.success(Unit)
    } catch (error: Throwable) {
        Result.failure(error)
    }
}
