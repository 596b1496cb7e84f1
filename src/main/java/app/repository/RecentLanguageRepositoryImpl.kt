package app.repository

import app.data.SettingsSource
import app.data.model.Language
import app.strings.StringProvider
import app.translation.model.RecentLanguage

/**
 * Stores recently used languages through the settings source and reads them back as Language items
 * for display. Adding builds a RecentLanguage from the given code, name and date and hands it to
 * the source. Reading normalises each stored code and can put an "auto_detect" entry in front,
 * with a localised name from the string provider. The caller-facing overrides forward here;
 * recentLanguages passes its flag as addAutoDetect and wraps any exception into a failure Result.
 */
class RecentLanguageRepositoryImpl(
    private val recentLanguageDataSource: SettingsSource,
    private val resourceProvider: StringProvider,
) : RecentLanguageRepository {

    override suspend fun add(
        fullCode: String,
        englishName: String,
        date: Long,
    ): Result<Unit> {
        val recentLanguage = RecentLanguage(
            fullCode,
            englishName,
            date,
            0
        )
        recentLanguageDataSource.addRecentLanguage(recentLanguage)
        return Result.success(Unit)
    }

    override suspend fun getRecentLanguages(addAutoDetect: Boolean): List<Language> {
        val recentLanguages = recentLanguageDataSource.getRecentLanguages()
        val languages = recentLanguages.map { language ->
            val code = language.fullCode.lowercase().replace("-", "_")
            Language(name = language.englishName, code = code)
        }.toMutableList()
        val autoCode = "auto_detect"
        // The check runs on normalised codes, so a stored "AUTO-DETECT" also counts as present and
        // stops a second entry being added at index 0.
        if (addAutoDetect && languages.none { it.code == autoCode }) {
            languages.add(
                0,
                Language(
                    name = resourceProvider.translate("auto_detect"),
                    code = autoCode
                )
            )
        }
        return languages
    }

    // The names RecentLanguageRepository's callers use.

    override suspend fun addRecentLanguage(code: String, name: String, timestamp: Long): Result<Unit> =
        add(code, name, timestamp)

    override suspend fun recentLanguages(refresh: Boolean): Result<List<Language>> =
        runCatching { getRecentLanguages(refresh) }
}
