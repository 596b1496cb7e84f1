/*
 * Searches the dictionary through the TextProcessor's translateText and, when that returns no
 * text, asks the language identifier which languages the search text might be in. A repository
 * failure is passed straight back to the caller. An empty result still counts as success: it
 * carries the detected language tags, and this field stays empty if identification fails.
 */
package app.data.dictionary

import app.data.model.DictionarySearchResult
import app.data.model.IdentifiedLanguage
import app.repository.TextProcessor
import app.api.LanguageIdentificationException
import app.api.LanguageIdentifierApi
import app.usecase.UseCase.UseCaseParams
import app.usecase.result.ResultUseCase

class SearchDictionary(
    private val dictionaryRepository: TextProcessor,
    private val languageIdentifierApi: LanguageIdentifierApi
) : ResultUseCase<SearchDictionary.Params, DictionarySearchResult>() {

    data class Params(
        val sourceLang: String,
        val search: String
    ) : UseCaseParams

    override suspend fun execute(params: Params): Result<DictionarySearchResult> {
        val sourceLang = params.sourceLang
        val searchText = params.search

        // The return inside onFailure leaves execute at once, so a repository error is never
        // turned into an empty success; a successful null value becomes "" through orEmpty.
        return dictionaryRepository.translateText(sourceLang, searchText)
            .onFailure { return Result.failure(it) }
            .getOrNull().orEmpty()
            .let { result ->
                if (result.isNotEmpty()) {
                    Result.success(
                        DictionarySearchResult(
                            result = result,
                            sourceLang = sourceLang,
                            identifiedLanguages = ""
                        )
                    )
                } else {
                    // No dictionary entries: report the languages detected for the search text
                    val languages = identifyLanguage(searchText)
                    // joinToString uses its default ", " separator, so detected tags en and de
                    // give "en, de"; a failed identification gives "".
                    Result.success(
                        DictionarySearchResult(
                            result = result,
                            sourceLang = sourceLang,
                            identifiedLanguages = languages.getOrNull()
                                ?.joinToString { language -> language.languageTag }
                                .orEmpty()
                        )
                    )
                }
            }
    }

    /**
     * Only LanguageIdentificationException becomes a failure here; any other exception from
     * identify propagates out of execute.
     */
    private suspend fun identifyLanguage(text: String): Result<List<IdentifiedLanguage>> = try {
        Result.success(languageIdentifierApi.identify(text))
    } catch (e: LanguageIdentificationException) {
        Result.failure(e)
    }
}
