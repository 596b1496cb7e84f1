/*
 * Increments the opens counter in preferencesRepository and returns the repository's Result
 * unchanged, taking no parameters.
 */
package app.settings.usecase

import app.repository.PreferencesRepository
import app.usecase.result.ResultNoneParamsUseCase

class IncrementOpensCounter(
    private val preferencesRepository: PreferencesRepository
) : ResultNoneParamsUseCase<Unit>() {

    override suspend fun execute(): Result<Unit> {
        return preferencesRepository.incrementOpensCounter()
    }
}
