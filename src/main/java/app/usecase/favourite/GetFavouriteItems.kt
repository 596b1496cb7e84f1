/*
 * Maps each list emitted by the settings repository's display-settings flow so that dictionary
 * entries in a language other than the app's are translated. For each such entry, the dictionary's
 * language code is looked up among the text processor's suggestions, and its phrases are sent for
 * remote translation. The single-entry list is then filtered by the translated text. Rows without
 * a dictionary, with no matching suggestion, or whose translation fails pass through unchanged.
 */
package app.usecase.favourite

import app.data.model.Dictionary
import app.data.model.DictionaryLanguage
import app.data.model.Favourite
import app.domain.usecase.BaseUseCase
import app.repository.AppSettingsRepository
import app.repository.LanguageSource
import app.repository.TextProcessor
import app.repository.TranslationService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Emits the favourite items, with dictionary entries in another language translated into the app language.
 */
class GetFavouriteItems(
    private val favouriteRepository: AppSettingsRepository,
    private val dictionaryRepository: TextProcessor,
    private val appLanguageRepository: LanguageSource,
    private val translateRepository: TranslationService,
) : BaseUseCase<List<Favourite>>() {

    suspend fun translateFavouriteItems(items: List<Favourite>): List<Favourite> {
        val language = appLanguageRepository.currentLanguage.orEmpty()
        // Keeps the part before the first underscore, so "en_US" gives "en".
        val shortLanguage = language.split("_").firstOrNull().orEmpty()
        @Suppress("UNCHECKED_CAST")
        val suggestions = (dictionaryRepository.suggestions as List<DictionaryLanguage>?) ?: return items
        return items.map { item ->
            val dictionary = item.dictionary
            // Rows with no dictionary, or already in the app language, are kept as they are.
            if (dictionary == null || dictionary.language == shortLanguage) {
                item
            } else {
                val selectedLanguage = suggestions.find { it.code == dictionary.language }
                // With no suggestion matching the dictionary's code, the row stays untranslated;
                // otherwise the match's full code is used.
                val targetLanguageCode = selectedLanguage?.fullCode ?: return@map item
                val translated = translateItem(dictionary, targetLanguageCode, language)
                // The rebuilt row keeps id, header flag and result count; the helper below sets
                // the last two fields to null and 0.
                Favourite(
                    id = item.id,
                    isHeader = item.isHeader,
                    resultCount = item.resultCount,
                    dictionary = translated,
                )
            }
        }
    }

    /**
     * A failed call or null result returns the original entry, as does an empty filter result.
     */
    private suspend fun translateItem(item: Dictionary, targetLanguageCode: String, language: String): Dictionary {
        val joined = dictionaryRepository.joinPhrases(listOf(item))
        val translated = translateRepository.translateRemote(joined, targetLanguageCode, language).getOrNull()?.result ?: return item
        return (dictionaryRepository.filterByQuery(listOf(item), translated).firstOrNull() as Dictionary?) ?: item
    }

    /**
     * Translation runs only when at least one item has a dictionary.
     */
    operator fun invoke(): Flow<List<Favourite>> = favouriteRepository.getDisplaySettings().map { items ->
        if (items.any { it.dictionary != null }) translateFavouriteItems(items) else items
    }

    /** The same flow, under the name the favourites screen reads it by. */
    fun observe(): Flow<List<Favourite>> = invoke()
}

/** A favourite dictionary row, in the named form the translation above builds it. */
private fun Favourite(id: Int?, isHeader: Boolean, resultCount: Int, dictionary: Dictionary): Favourite =
    Favourite(id, isHeader, resultCount, dictionary, null, 0)
