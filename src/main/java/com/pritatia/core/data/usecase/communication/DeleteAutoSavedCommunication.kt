/*
 * Use case with no parameters that calls HistoryRepository.clearHistory and returns its Result
 * straight back to the caller.
 */
package com.pritatia.core.data.usecase.communication

import app.repository.HistoryRepository
import app.usecase.result.ResultNoneParamsUseCase

class DeleteAutoSavedCommunication(
    private val communicationRepository: HistoryRepository
): ResultNoneParamsUseCase<Unit>() {
    override suspend fun run(): Result<Unit> {
        return communicationRepository.clearHistory()
    }

}
