package dictionary

import app.data.model.DictionaryLanguage
import app.repository.SettingsRepository
import app.usecase.UseCase.UseCaseParams
import app.usecase.result.ResultUseCase

/**
 * Stores the language picked in the dictionary-language dialog (PrileTra) as the dictionary
 * language.
 */
class LoadPrileTraUseCase(
    private val repository: SettingsRepository
) : ResultUseCase<LoadPrileTraUseCase.Params, Unit>() {
    /**
     * The repository's Result is returned unchanged, so a failed save reaches the caller as a
     * failure.
     */
    override suspend fun execute(params: Params): Result<Unit> =
        repository.updateDictionaryLanguage(params.language)

    data class Params(val language: DictionaryLanguage) : UseCaseParams
}
