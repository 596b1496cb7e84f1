package app.settings.usecase

import app.repository.SettingsRepository
import app.usecase.result.ResultNoneParamsUseCase

class SwapLanguages(
    private val languageSettingsRepository: SettingsRepository
) : ResultNoneParamsUseCase<Unit>() {

    /**
     * The swap is left to the repository, and its Result comes back unchanged.
     */
    override suspend fun execute(): Result<Unit> {
        return languageSettingsRepository.swapLanguages().map { }
    }
}
