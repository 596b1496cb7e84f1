package app.repository

import app.data.RemoteDataSource
import app.network.LanguagesNetworkDataSource
import app.data.model.Language
import app.strings.StringProvider

/**
 * The translation languages of the pickers: every language cached in the `language` table (the
 * Lingvanex list, fetched once) that has a display name, the app's own languages as the main ones, lookups by code.
 * Display names are the string resources named by the full code ([StringProvider.translate]).
 */
class LanguageListRepositoryImpl(
    private val languagesDataSource: RemoteDataSource,
    private val appLanguages: LanguageSource,
    private val resourceProvider: StringProvider,
    private val languagesNetwork: LanguagesNetworkDataSource,
) : LanguageListRepository {

    /**
     * All languages by name, headed by "auto_detect" when [refresh] (add the detect item) is set. An
     * empty table is first filled from the Lingvanex list ([LanguagesNetworkDataSource.getLanguages]).
     */
    override suspend fun fetchLanguages(refresh: Boolean): Result<List<Language>> = runCatching {
        // The server list is fetched only while the table is empty; a filled table is never
        // refreshed here.
        if (languagesDataSource.getAllLanguages().isEmpty()) {
            // Offline, the list stays empty until a later call reaches the server.
            runCatching { languagesDataSource.saveLanguages(languagesNetwork.getLanguages()) }
        }
        // Codes without a display name are dropped, distinctBy keeps the first row of each code,
        // and sorting uses the localized names.
        val languages = languagesDataSource.getAllLanguages()
            .mapNotNull { item -> named(item.fullCode) }
            .distinctBy { it.code }
            .sortedBy { it.name }
        // If "auto_detect" has no string resource, !! throws and runCatching turns that into a
        // failed Result.
        if (refresh) listOf(named(AUTO_DETECT)!!) + languages else languages
    }

    /** The app's own languages (es, en, pt, it, fr, de, ko, zh, tl, vi, ar, ja, ru, hi, pl). */
    override suspend fun getSavedLanguages(): Result<List<Language>> = runCatching {
        // "zh" is shown as "zh_hant_tw"; app languages without a display name are left out.
        appLanguages.languages.filterIsInstance<Language>().mapNotNull { language ->
            named(if (language.code == "zh") "zh_hant_tw" else language.code)
        }
    }

    override suspend fun getLanguageByCode(code: String): Result<Language> = runCatching {
        named(code) ?: throw IllegalArgumentException("unknown language $code")
    }

    /**
     * The full code ("ll_cc") of a language [code] ("pt", "pt-BR", "pt_pt"): the code itself when it
     * names a language, else the cached full code of its first part.
     */
    override suspend fun getLanguageName(code: String): Result<String> = runCatching {
        // Example: "pt-BR" becomes "pt_br"; if that has no name, the cached full code of "pt" is
        // tried.
        val fullCode = code.lowercase().replace("-", "_")
        named(fullCode)?.code
            ?: languagesDataSource.getFullCode(fullCode.substringBefore("_"))
            ?: throw IllegalArgumentException("unknown language $code")
    }

    /**
     * A null or blank name means the code is unknown.
     */
    private fun named(fullCode: String): Language? {
        val name = resourceProvider.translate(fullCode)
        return if (name.isNullOrBlank()) null else Language(name = name, code = fullCode)
    }

    private companion object {
        const val AUTO_DETECT = "auto_detect"
    }
}
