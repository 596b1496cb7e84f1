package app.network

import app.translation.model.LanguageItem

/** The Lingvanex language list (implemented by LanguagesNetworkDataSourceImpl). */
interface LanguagesNetworkDataSource {
    /** The Lingvanex full code (e.g. "pt_pt") of a two-letter [language] code, or null. */
    suspend fun getFullCode(language: String): String?

    suspend fun getLanguages(): List<LanguageItem>

    /** [getFullCode] under the name LanguageSettingsRepositoryImpl calls. */
    suspend fun fetchFullCode(code: String): String? = getFullCode(code)
}
