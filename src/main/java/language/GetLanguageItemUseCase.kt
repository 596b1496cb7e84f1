package language

import app.data.model.Language
import app.repository.LanguageListRepository
import app.usecase.UseCase.UseCaseParams
import app.usecase.result.ResultUseCase

/**
 * Looks up one language by its code (the code a conversation or history entry stores), under the
 * name the view models use; the work is [com.pritatia.core.data.usecase.language.GetLanguageItem]'s.
 */
class GetLanguageItemUseCase(
    private val languageRepository: LanguageListRepository
) : ResultUseCase<GetLanguageItemUseCase.GetLanguageItemParams, Language>() {
    /**
     * The code must match Language.code exactly, the full code as stored; the repository's Result
     * is returned unchanged.
     */
    override suspend fun execute(params: GetLanguageItemParams): Result<Language> =
        languageRepository.getLanguageByCode(params.code)

    data class GetLanguageItemParams(val code: String) : UseCaseParams
}

/** A language's full code ("ll_cc"), which [Language.code] holds. */
val Language.fullCode: String get() = code
