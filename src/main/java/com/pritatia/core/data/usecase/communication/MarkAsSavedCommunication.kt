/*
 * Use case that passes a record's id and a name to HistoryRepository.saveTranslation and returns
 * its Result unchanged.
 */
package com.pritatia.core.data.usecase.communication

import app.usecase.UseCase.UseCaseParams
import app.repository.HistoryRepository
import app.usecase.result.ResultUseCase

class MarkAsSavedCommunication(
    private val communicationRepository: HistoryRepository
): ResultUseCase<MarkAsSavedCommunication.Params, Unit>() {
    override suspend fun run(params: Params): Result<Unit> {
        return communicationRepository.saveTranslation(params.name, params.id)
    }

    /**
     * The repository call takes name first and id second, which is the reverse of this field
     * order.
     */
    data class Params(
        val id: Int,
        val name: String
    ) : UseCaseParams
}
