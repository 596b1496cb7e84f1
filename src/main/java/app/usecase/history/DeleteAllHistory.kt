package app.usecase.history

import app.repository.DictionaryRepository
import app.usecase.result.ResultNoneParamsUseCase

/**
 * Deletes the whole translation history (every row is marked deleted).
 */
class DeleteAllHistory(
    private val historyRepository: DictionaryRepository,
) : ResultNoneParamsUseCase<Unit>() {
    /**
     * Returns the repository's Result as is, and nothing is caught here.
     */
    override suspend fun run(): Result<Unit> = historyRepository.clearWords()
}
