/*
 * Reports, as the repository's Result<Boolean>, whether languages need swapping for the camera,
 * passing on SettingsRepository's answer unchanged.
 */
package app.settings.usecase

import app.repository.SettingsRepository
import app.usecase.result.ResultNoneParamsUseCase

class NeedToSwapLanguagesCamera(
    private val languageSettingsRepository: SettingsRepository
) : ResultNoneParamsUseCase<Boolean>() {

    override suspend fun execute(): Result<Boolean> {
        return languageSettingsRepository.needToSwapLanguagesCamera()
    }
}
