/*
 * Use case that looks up one history record by id through HistoryRepository.getTranslationById and
 * returns the repository's Result as it is.
 */
package com.pritatia.core.data.usecase.communication

import app.data.model.Communication
import app.usecase.UseCase.UseCaseParams
import app.repository.HistoryRepository
import app.usecase.result.ResultUseCase

class GetCommunication(
    private val communicationRepository: HistoryRepository
) : ResultUseCase<GetCommunication.Params, Communication?>() {
    /**
     * Because the success type is nullable, the repository can report an absent id as a successful
     * null instead of a failure.
     */
    override suspend fun run(params: Params): Result<Communication?> {
        return communicationRepository.getTranslationById(params.id)
    }

    data class Params(
        val id: Int
    ) : UseCaseParams
}
