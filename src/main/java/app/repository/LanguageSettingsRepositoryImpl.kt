/*
 * Reads and writes the app's language, dark mode and dictionary settings through a settings store,
 * returning results as Flows or Result values. Each stored full code is paired with a translated
 * name; when the name comes back null or blank, the flow looks up a near match locally, then over
 * the network, writes it back to the store and emits that instead. Update methods reject blank
 * codes, and where checked the "auto_detect" value, returning a failed Result, then log an
 * analytics event. The overrides at the end map the interface's method names onto these methods.
 */
package app.repository

import app.analytics.AnalyticsApi
import app.data.RemoteDataSource
import app.data.model.DictionaryLanguage
import app.data.model.Language
import app.network.LanguagesNetworkDataSource
import app.settings.LanguageSettingsDataSource
import app.strings.StringProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import timber.log.Timber

class LanguageSettingsRepositoryImpl(
    private val languageSettingsDataSource: LanguageSettingsDataSource,
    private val analyticsApi: AnalyticsApi,
    private val resourceProvider: StringProvider,
    private val languagesNetworkDataSource: LanguagesNetworkDataSource,
    private val languagesDataSourceLocal: RemoteDataSource
) : SettingsRepository {
    override fun observeDarkMode(): Flow<Boolean> {
        return languageSettingsDataSource.observeDarkMode()
    }

    /**
     * Collecting this flow can write to the store: an unknown code is replaced with a near match
     * or "auto_detect", saved through setTargetLanguage.
     */
    override fun getTtsSettings(): Flow<Language> {
        return languageSettingsDataSource.getTtsSettings()
            .map { fullCode ->
                val language = Language(
                    name = resourceProvider.translate(fullCode),
                    code = fullCode
                )

                if (language.name.isNullOrBlank()) {
                    // Unknown code: store a similar supported code, or auto detection
                    val defaultFullCode = findSimilarFullCode(fullCode) ?: "auto_detect"
                    // The repaired code is saved before it is emitted, so later reads of the store
                    // find a code with a name.
                    languageSettingsDataSource.setTargetLanguage(defaultFullCode)
                    Language(
                        name = resourceProvider.translate(defaultFullCode),
                        code = defaultFullCode
                    )
                } else {
                    language
                }
            }
    }

    /**
     * Resolves a code in order: any first component beginning with "en" gives "en_us"; otherwise
     * the local source, then the network, is asked. For example, "pt_xx" is looked up as "pt". A
     * network error is logged and gives null, so callers use their own default.
     */
    private suspend fun findSimilarFullCode(fullCode: String): String? {
        val componentCode = fullCode.split("_").firstOrNull() ?: return null

        if (componentCode.startsWith("en")) {
            return "en_us"
        }

        languagesDataSourceLocal
            .findLocalFullCode(componentCode)
            ?.let { return it }

        return try {
            languagesNetworkDataSource.fetchFullCode(code = componentCode)
        } catch (exception: Exception) {
            Timber.e(exception)
            null
        }
    }

    /**
     * Compares the stored code with the locale code part by part after splitting on "_": "pt_br"
     * against "pt_br" gives true, while "pt_br" against "pt_pt" gives false. The first() call
     * waits for the flow's first value and may store a repaired code on the way.
     */
    override suspend fun needToSwapLanguagesCamera(): Result<Boolean> {
        val settingsLanguage: String =
            getTtsSettings()
                .first()
                .code

        if (settingsLanguage == "auto_detect") return Result.success(false)
        val lastFoundLanguage: String = resourceProvider.getLocaleCode()

        return Result.success(settingsLanguage.split("_") == lastFoundLanguage.split("_"))
    }

    override suspend fun updateShowOnboarding(isDarkMode: Boolean): Result<Unit> {
        languageSettingsDataSource.setDarkMode(isDarkMode)
        return Result.success(Unit)
    }

    override suspend fun updateLanguageTo(languageFullCode: String): Result<Unit> {
        return try {
            // A blank code is thrown as NullPointerException so that the catch below turns it into
            // a failed Result, just like the require check after it.
            if (languageFullCode.isBlank()) {
                throw NullPointerException("Language code or name cannot be empty ")
            }

            require(languageFullCode != "auto_detect")
            { "Detect language item cannot be set as language output" }

            languageSettingsDataSource.setSpeakLanguage(languageFullCode)
            // The event name uses the lowercased code, so "EN_US" is logged as
            // "language_to_en_us".
            analyticsApi.onResult(
                result = null,
                name = "language_to_${languageFullCode.lowercase()}"
            )
            Result.success(Unit)
        } catch (exception: NullPointerException) {
            Result.failure(exception)
        } catch (exception: IllegalArgumentException) {
            Result.failure(exception)
        }
    }

    /**
     * Mirrors getTtsSettings on the other stored value, but falls back to "en_us" and writes the
     * repair through setSpeakLanguage.
     */
    override fun getSpeechSettings(): Flow<Language> {
        return languageSettingsDataSource.getLanguageSettings()
            .map { fullCode ->
                val language = Language(
                    name = resourceProvider.translate(fullCode),
                    code = fullCode
                )

                if (language.name.isNullOrBlank()) {
                    // Unknown code: store a similar supported code, or English
                    val defaultFullCode = findSimilarFullCode(fullCode) ?: "en_us"
                    languageSettingsDataSource.setSpeakLanguage(defaultFullCode)
                    Language(
                        name = resourceProvider.translate(defaultFullCode),
                        code = defaultFullCode
                    )
                } else {
                    language
                }
            }
    }

    override suspend fun updateDictionaryLanguage(historyEntity: DictionaryLanguage): Result<Unit> {
        languageSettingsDataSource.saveHistoryItem(historyEntity)
        return Result.success(Unit)
    }

    override suspend fun updateLanguageFrom(languageFullCode: String): Result<Unit> {
        return try {
            // No "auto_detect" check is made here, so that value may be saved by this method.
            if (languageFullCode.isBlank()) {
                throw NullPointerException("Language code cannot be empty ")
            }

            languageSettingsDataSource.setTargetLanguage(languageFullCode)
            analyticsApi.onResult(
                result = null,
                name = "language_from_${languageFullCode.lowercase()}"
            )
            Result.success(Unit)
        } catch (exception: NullPointerException) {
            Result.failure(exception)
        }
    }

    override fun getLanguageSettings(): ShortNameFlowMapper {
        return ShortNameFlowMapper(languageSettingsDataSource.getSpeechSettings(), this)
    }

    override suspend fun swapLanguages(): Result<Boolean> {
        return try {
            // The swap is refused while the value read through getTtsSettings is "auto_detect",
            // which the flow itself may have just stored as a fallback.
            getTtsSettings().first().code
                .let { fullCode ->
                    require(fullCode != "auto_detect")
                    { "Detect language item cannot be set as language output" }
                }

            languageSettingsDataSource.swapLanguages()
            analyticsApi.onResult(
                result = null,
                name = "swap_languages"
            )
            Result.success(true)
        } catch (exception: IllegalArgumentException) {
            Result.failure(exception)
        }
    }

    /** The short display name of a dictionary language, from the string resource "short_<fullCode>". */
    fun shortName(fullCode: String): String = resourceProvider.translate("short_$fullCode")

    // The names SettingsRepository's callers use.

    override suspend fun getDarkMode(): Result<Boolean> = needToSwapLanguagesCamera()

    /**
     * Each override below calls the method written above it and returns its Result unchanged,
     * including failures.
     */
    override suspend fun saveHistoryItem(language: DictionaryLanguage): Result<Unit> = updateDictionaryLanguage(language)

    override suspend fun setDarkMode(enabled: Boolean): Result<Unit> = updateShowOnboarding(enabled)

    override suspend fun setSpeakLanguage(code: String): Result<Unit> = updateLanguageTo(code)

    override suspend fun setTargetLanguage(code: String): Result<Unit> = updateLanguageFrom(code)
}
