package language

import app.data.model.Language
import app.repository.LanguageListRepository
import app.usecase.UseCase.UseCaseParams
import app.usecase.result.ResultUseCase

/**
 * All translation languages, headed by the detect-language item when [GetAllLanguagesParams.addDetectLanguage]
 * (the "from" side), under the name the view models use; the work is
 * [com.pritatia.core.data.usecase.language.GetAllLanguages]'s.
 */
class GetAllLanguagesUseCase(
    private val languageRepository: LanguageListRepository
) : ResultUseCase<GetAllLanguagesUseCase.GetAllLanguagesParams, List<Language>>() {
    /**
     * The repository's Result is passed through; true puts the detect-language item first, as the
     * source side needs.
     */
    override suspend fun execute(params: GetAllLanguagesParams): Result<List<Language>> =
        languageRepository.fetchLanguages(params.addDetectLanguage)

    data class GetAllLanguagesParams(val addDetectLanguage: Boolean) : UseCaseParams
}
