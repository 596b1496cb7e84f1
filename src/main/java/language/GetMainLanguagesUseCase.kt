package language

import app.data.model.Language
import app.repository.LanguageListRepository
import app.usecase.result.ResultNoneParamsUseCase

/**
 * The main languages of the pickers, under the name the view models use; the work is
 * [com.pritatia.core.data.usecase.language.GetMainLanguages]'s.
 */
class GetMainLanguagesUseCase(
    private val languageRepository: LanguageListRepository
) : ResultNoneParamsUseCase<List<Language>>() {
    /**
     * The main languages are the repository's saved ones; its Result is returned unchanged.
     */
    override suspend fun execute(): Result<List<Language>> = languageRepository.getSavedLanguages()
}
