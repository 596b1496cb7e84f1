/*
 * Fetches the language list from two LanguagesApi services and finds a language's full code by
 * matching its alpha-1 code without regard to case.
 */
package app.network.translate

import app.network.LanguagesNetworkDataSource
import app.translate.network.LanguagesApi
import app.translation.model.LanguageItem

class LanguagesNetworkDataSourceImpl(
    private val languagesDirectService: LanguagesApi,
    private val languagesRapidService: LanguagesApi
) : LanguagesNetworkDataSource {

    /**
     * The list is fetched again on each call; this returns null when nothing matches.
     */
    override suspend fun getFullCode(language: String): String? = getLanguages()
        .firstOrNull { it.codeAlpha1.equals(language, ignoreCase = true) }?.fullCode

    // Falls back to the direct service when the rapid service fails
    override suspend fun getLanguages(): List<LanguageItem> = runCatching {
        languagesRapidService.getLanguages()
    }.getOrElse { languagesDirectService.getLanguages() }
}
