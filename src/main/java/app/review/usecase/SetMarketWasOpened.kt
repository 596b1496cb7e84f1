/*
 * Sets the same stored flag that LaunchReview writes after a review, so later review requests fail
 * in checkIfAppIsRated.
 */
package app.review.usecase

import app.repository.PreferencesRepository
import app.usecase.result.ResultNoneParamsUseCase

class SetMarketWasOpened(private val preferencesRepository: PreferencesRepository) : ResultNoneParamsUseCase<Unit>() {

    override suspend fun run(): Result<Unit> {
        return preferencesRepository.setKeepScreenOnEnabled(true)
    }
}
