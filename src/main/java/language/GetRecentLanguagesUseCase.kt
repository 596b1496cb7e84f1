package language

import app.data.model.Language
import app.repository.RecentLanguageRepository
import app.usecase.UseCase.UseCaseParams
import app.usecase.result.ResultUseCase

/**
 * The recently used languages (headed by "auto_detect" when [GetRecentLanguagesParams.addDetectLanguage]),
 * under the name the view models use; the work is
 * [com.pritatia.core.data.usecase.language.GetRecentLanguages]'s.
 */
class GetRecentLanguagesUseCase(
    private val recentLanguageRepository: RecentLanguageRepository
) : ResultUseCase<GetRecentLanguagesUseCase.GetRecentLanguagesParams, List<Language>>() {
    /**
     * The Result is passed through unchanged; addDetectLanguage decides whether "auto_detect"
     * heads the list, as the source side needs.
     */
    override suspend fun execute(params: GetRecentLanguagesParams): Result<List<Language>> =
        recentLanguageRepository.recentLanguages(params.addDetectLanguage)

    data class GetRecentLanguagesParams(val addDetectLanguage: Boolean) : UseCaseParams
}
