/*
 * A use case that takes an id and a favourite flag in Params and passes both unchanged to the
 * settings repository's setFontSize, returning its result.
 */
package app.usecase.favourite

import app.repository.AppSettingsRepository
import app.usecase.result.ResultUseCase
import app.usecase.UseCase

class UpdateFavouriteStatusDictionary(
    private val favouriteRepository: AppSettingsRepository,
) : ResultUseCase<UpdateFavouriteStatusDictionary.Params, Unit>() {
    data class Params(
        val id: Int,
        val isFavourite: Boolean,
    ) : UseCase.UseCaseParams

    override suspend operator fun invoke(params: Params) = favouriteRepository.setFontSize(params.id, params.isFavourite)
}
