/*
 * Wraps the identifier call in a Result: the API's list of identified languages becomes a success,
 * and a LanguageIdentificationException becomes a failure carrying that exception.
 */
package app.translate

import app.api.LanguageIdentificationException
import app.api.LanguageIdentifierApi
import app.data.model.IdentifiedLanguage
import app.usecase.UseCase.UseCaseParams
import app.usecase.result.ResultUseCase

/**
 * Identifies the languages of the given text; an identification error becomes a failed result.
 */
class IdentifyLanguagesUseCase(
    private val languageIdentifierApi: LanguageIdentifierApi
) : ResultUseCase<IdentifyLanguagesUseCase.Params, List<IdentifiedLanguage>>() {

    override suspend fun run(params: Params): Result<List<IdentifiedLanguage>> = try {
        Result.success(languageIdentifierApi.identify(params.data))
    } catch (e: LanguageIdentificationException) {
        Result.failure(e)
    }

    data class Params(
        val data: String
    ) : UseCaseParams
}
