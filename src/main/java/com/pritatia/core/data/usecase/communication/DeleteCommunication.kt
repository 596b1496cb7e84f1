/*
 * Use case that deletes one history record by id through HistoryRepository.deleteTranslation and
 * returns its Result unchanged.
 */
package com.pritatia.core.data.usecase.communication

import app.usecase.UseCase.UseCaseParams
import app.repository.HistoryRepository
import app.usecase.result.ResultUseCase

class DeleteCommunication(
    private val communicationRepository: HistoryRepository
): ResultUseCase<DeleteCommunication.Params, Unit>() {
    override suspend fun run(params: Params): Result<Unit> {
        return communicationRepository.deleteTranslation(params.id)
    }

    /**
     * Identifies the record to delete by its numeric id.
     */
    data class Params(
        val id: Int
    ) : UseCaseParams
}
