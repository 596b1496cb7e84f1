/*
 * Hands the show flag, false unless given, to the repository's setDarkMode call and returns that
 * call's Result unchanged.
 */
package app.settings.usecase

import app.repository.SettingsRepository
import app.usecase.UseCase.UseCaseParams
import app.usecase.result.ResultUseCase

class UpdateShowOnboarding(
    private val languageSettingsRepository: SettingsRepository
) : ResultUseCase<UpdateShowOnboarding.Params, Unit>() {

    override suspend fun run(params: Params): Result<Unit> {
        return languageSettingsRepository.setDarkMode(params.show)
    }

    data class Params(
        val show: Boolean = false
    ) : UseCaseParams
}
