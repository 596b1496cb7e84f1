/*
 * Fetches recently used languages from RecentLanguageRepository by passing
 * Params.addDetectLanguage as a named argument. The repository's Result is returned unchanged.
 */
package com.pritatia.core.data.usecase.language

import app.data.model.Language
import app.repository.RecentLanguageRepository
import app.usecase.UseCase.UseCaseParams
import app.usecase.result.ResultUseCase

class GetRecentLanguages(
    private val recentLanguageRepository: RecentLanguageRepository
) : ResultUseCase<GetRecentLanguages.Params, List<Language>>() {
    override suspend fun execute(params: Params): Result<List<Language>> {
        return recentLanguageRepository.fetchRecentLanguages(addDetectLanguage = params.addDetectLanguage)
    }

    /**
     * This has the same flag as GetAllLanguages.Params but is a separate type, so neither use case
     * accepts the other's params.
     */
    data class Params(
        val addDetectLanguage: Boolean
    ) :
        UseCaseParams
}
