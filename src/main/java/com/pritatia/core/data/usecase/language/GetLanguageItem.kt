/*
 * Looks up one language by its code through LanguageListRepository.getLanguageByCode. The
 * repository's Result is returned unchanged.
 */
package com.pritatia.core.data.usecase.language

import app.data.model.Language
import app.repository.LanguageListRepository
import app.usecase.UseCase.UseCaseParams
import app.usecase.result.ResultUseCase

class GetLanguageItem(
    private val languageRepository: LanguageListRepository
) : ResultUseCase<GetLanguageItem.Params, Language>() {
    override suspend fun execute(params: Params): Result<Language> {
        return languageRepository.getLanguageByCode(params.code)
    }

    /**
     * The code string is not checked here, so an empty or unknown code is for the repository to
     * handle.
     */
    data class Params(
        val code: String
    ) : UseCaseParams
}
