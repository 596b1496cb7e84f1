/*
 * Use case that creates a history Communication by passing its parameters to
 * HistoryRepository.create and returning the repository's Result unchanged.
 */
package com.pritatia.core.data.usecase.communication

import app.data.model.Communication
import app.usecase.UseCase.UseCaseParams
import app.repository.HistoryRepository
import app.usecase.result.ResultUseCase

class CreateCommunication(
    private val communicationRepository: HistoryRepository
) : ResultUseCase<CreateCommunication.Params, Communication>() {
    override suspend fun run(params: Params): Result<Communication> {
        return communicationRepository.create(
            name = params.name,
            from = params.from,
            to = params.to,
            date = params.date,
            isAutoSaved = params.isAutoSaved
        )
    }

    /**
     * Inputs for one new record. isAutoSaved defaults to true, so callers must pass false
     * explicitly to create an entry that is not auto-saved.
     */
    data class Params(
        val from: String,
        val to: String,
        val name: String,
        val date: Long,
        val isAutoSaved: Boolean = true
    ) : UseCaseParams
}
