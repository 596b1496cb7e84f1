/*
 * Forwards Params.show to preferencesRepository to store the suggestion-dialog flag, returning its
 * Result as is.
 */
package app.settings.usecase

import app.repository.PreferencesRepository
import app.usecase.UseCase.UseCaseParams
import app.usecase.result.ResultUseCase

class SetShowSuggestionDialog(
    private val preferencesRepository: PreferencesRepository
) : ResultUseCase<SetShowSuggestionDialog.Params, Unit>() {

    override suspend fun execute(params: Params): Result<Unit> {
        return preferencesRepository.setShowSuggestionDialog(params.show)
    }

    /**
     * show has no default here, so callers must pass it.
     */
    data class Params(val show: Boolean) : UseCaseParams
}
