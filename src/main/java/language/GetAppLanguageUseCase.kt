package language

import app.data.model.Language
import app.repository.LanguageSource

/** Reads the fixed list of UI languages from [LanguageSource] (LanguageSourceImpl). */
class GetAppLanguageUseCase(
    private val source: LanguageSource
) : LanguageRepository() {
    /**
     * Wrapped as success; being unchecked, the cast lets a wrong element type fail only when an
     * element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(): Result<List<Language>> =
        Result.success(source.getLanguages() as List<Language>)
}
