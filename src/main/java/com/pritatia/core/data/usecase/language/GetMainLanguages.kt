/*
 * Returns the repository's saved languages as a Result. It takes no parameters, so callers invoke
 * it without a Params object.
 */
package com.pritatia.core.data.usecase.language

import app.data.model.Language
import app.repository.LanguageListRepository
import app.usecase.result.ResultNoneParamsUseCase

class GetMainLanguages(
    private val languageRepository: LanguageListRepository
) : ResultNoneParamsUseCase<List<Language>>() {
    override suspend fun execute(): Result<List<Language>> {
        return languageRepository.getSavedLanguages()
    }
}
