/*
 * A use case that takes an id and a favourite flag in Params and passes both unchanged to the
 * settings repository's setDisplaySize, returning its result.
 */
package app.usecase.favourite

import app.repository.AppSettingsRepository
import app.usecase.result.ResultUseCase
import app.usecase.UseCase

class UpdateFavouriteStatusHistory(
    private val favouriteRepository: AppSettingsRepository,
) : ResultUseCase<UpdateFavouriteStatusHistory.Params, Unit>() {
    data class Params(
        val id: Int,
        val isFavourite: Boolean,
    ) : UseCase.UseCaseParams

    override suspend operator fun invoke(params: Params) = favouriteRepository.setDisplaySize(params.id, params.isFavourite)
}
