package app.data.dictionary

import app.data.model.Dictionary
import app.data.model.DictionaryLanguage
import app.data.model.DictionaryResult
import app.repository.DictionaryRepositoryBase
import app.repository.LanguageSource
import app.repository.TextProcessor
import app.repository.TranslationService
import app.usecase.UseCase
import app.usecase.result.ResultUseCase
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Looks a word up in the dictionary of the chosen language and pairs each entry with its
 * translation into the app language (the entry itself when both languages are the same).
 */
class FindWordsDictionary(
    private val dictionaryRepository: TextProcessor,
    private val appLanguageRepository: LanguageSource,
    private val translateRepository: TranslationService,
) : ResultUseCase<FindWordsDictionary.Params, List<DictionaryResult>>() {

    data class Params(
        val language: DictionaryLanguage,
        val text: String,
        /** False keeps the entries in the dictionary's language (show original). */
        val translate: Boolean = true,
    ) : UseCase.UseCaseParams

    /**
     * runCatching turns any failure of the lookup, the cast or a translation into a failed Result.
     */
    override suspend fun run(params: Params): Result<List<DictionaryResult>> = runCatching {
        @Suppress("UNCHECKED_CAST")
        val words = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            DictionaryRepositoryBase.findWords(dictionaryRepository, params.text, params.language.code, continuation)
        } as List<Dictionary>
        // The translation service takes full codes ("en_gb"); the app language is one ("es_ES").
        val target = if (params.translate) appLanguageRepository.getCurrentLanguage().orEmpty() else params.language.fullCode
        // With translate false, target equals the source, so every entry is paired with itself and
        // no remote call is made.
        translateItems(words, target, params.language.fullCode)
    }

    /**
     * Languages are compared by their part before "_" or "-", so "en-gb" and "en_US" are the same.
     */
    suspend fun translateItems(items: List<Dictionary>?, targetLanguage: String?, sourceLanguage: String?): List<DictionaryResult> {
        // For example "en_gb" and "EN-us" both shorten to "en"; a null code becomes "".
        val source = shortCode(sourceLanguage)
        val target = shortCode(targetLanguage)
        // Null items give an empty list; otherwise there is one result per entry, in input order,
        // with at most one remote call each.
        return items.orEmpty().map { item ->
            val result = if (source == target) item else translateItem(item, sourceLanguage.orEmpty(), targetLanguage.orEmpty())
            DictionaryResult(item, result, source, target)
        }
    }

    /** Falls back to the untranslated entry when the remote call fails or its text matches no entry. */
    private suspend fun translateItem(item: Dictionary, from: String, to: String): Dictionary {
        val joined = dictionaryRepository.joinPhrases(listOf(item))
        // A failed call or a null text returns the entry untranslated.
        val translated = translateRepository.translateRemote(joined, from, to).getOrNull()?.text ?: return item
        // Any exception from filterByQuery, or no matching entry, also falls back to item.
        return runCatching { dictionaryRepository.filterByQuery(listOf(item), translated).firstOrNull() as Dictionary? }
            .getOrNull() ?: item
    }

    /**
     * Splits on the first "_" or "-", so "pt-BR" gives "pt"; an empty or null code gives "".
     */
    private fun shortCode(language: String?): String = language.orEmpty().split('_', '-').first().lowercase()
}
