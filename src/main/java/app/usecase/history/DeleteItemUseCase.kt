package app.usecase.history

import app.repository.DictionaryRepository
import app.usecase.UseCase
import app.usecase.result.ResultUseCase

/**
 * Deletes one translation from the history (soft delete: the row is marked deleted).
 */
class DeleteItemUseCase(
    private val historyRepository: DictionaryRepository,
) : ResultUseCase<DeleteItemUseCase.DeleteParams, Unit>() {
    /**
     * Identifies the history row to delete.
     */
    data class DeleteParams(val id: Int) : UseCase.UseCaseParams

    /**
     * The repository's Result is returned unchanged.
     */
    override suspend fun run(params: DeleteParams): Result<Unit> = historyRepository.deleteWord(params.id)
}
