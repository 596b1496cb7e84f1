package app.usecase.result

import app.data.model.Language
import app.repository.LanguageListRepository
import java.io.Serializable

/** A language list of one entry for the use-case tests; any other code fails with [missing]. */
class OneLanguageRepository(private val language: Language, private val missing: Throwable) : LanguageListRepository {
    override suspend fun fetchLanguages(refresh: Boolean): Result<List<Language>> = Result.success(listOf(language))
    /**
     * Throws instead of returning Result.failure, so the tests check that a thrown exception still
     * reaches the caller as a failure.
     */
    override suspend fun getLanguageByCode(code: String): Result<Language> =
        if (code == language.code) Result.success(language) else throw missing
    /**
     * Fails if the language has no name.
     */
    override suspend fun getLanguageName(code: String): Result<String> = Result.success(language.name!!)
    override suspend fun getSavedLanguages(): Result<List<Language>> = Result.success(listOf(language))
}
