package app.settings.usecase

import app.repository.SettingsRepository
import app.usecase.result.ResultNoneParamsUseCase

class SwapLanguages(
    private val languageSettingsRepository: SettingsRepository
) : ResultNoneParamsUseCase<Unit>() {

    /**
     * The swap is left to the repository, and its Result's value is mapped to Unit.
     */
    override suspend fun execute(): Result<Unit> {
        return languageSettingsRepository.swapLanguages().map { }
    }
}
