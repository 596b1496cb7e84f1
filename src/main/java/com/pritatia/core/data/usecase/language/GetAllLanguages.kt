/*
 * Fetches the whole language list as a Result by passing Params.addDetectLanguage unchanged to
 * LanguageListRepository.fetchLanguages. It adds no logic of its own.
 */
package com.pritatia.core.data.usecase.language

import app.data.model.Language
import app.repository.LanguageListRepository
import app.usecase.UseCase.UseCaseParams
import app.usecase.result.ResultUseCase

class GetAllLanguages(
    private val languageRepository: LanguageListRepository
) : ResultUseCase<GetAllLanguages.Params, List<Language>>() {
    override suspend fun execute(params: Params): Result<List<Language>> {
        return languageRepository.fetchLanguages(params.addDetectLanguage)
    }

    data class Params(
        val addDetectLanguage: Boolean
    ) : UseCaseParams
}
