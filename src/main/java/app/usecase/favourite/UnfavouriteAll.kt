/*
 * A parameterless use case whose invoke only delegates to the settings repository's resetDisplay.
 */
package app.usecase.favourite

import app.repository.AppSettingsRepository
import app.usecase.result.ResultNoneParamsUseCase

class UnfavouriteAll(private val favouriteRepository: AppSettingsRepository) : ResultNoneParamsUseCase<Unit>() {
    override suspend operator fun invoke() = favouriteRepository.resetDisplay()
}
