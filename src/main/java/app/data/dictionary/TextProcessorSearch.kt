package app.data.dictionary

import app.data.model.DictionarySearch
import app.repository.DictionaryRepositoryBase
import app.repository.TextProcessor
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The dictionary headword search as SearchDictionary calls it: TextProcessor's suspend `search`
 * (arguments passed through in the same order, as DictionaryRepositoryImpl.translateText takes
 * them), with a failure returned as a failed Result instead of thrown.
 */
@Suppress("UNCHECKED_CAST")
suspend fun TextProcessor.translateText(inputText: String, targetLanguage: String): Result<List<DictionarySearch>> =
    try {
        Result.success(
            suspendCoroutineUninterceptedOrReturn<Any?> {
                // search gets this coroutine's continuation and either returns the list or
                // suspends and resumes with it. The unchecked cast runs inside try, so a wrong
                // type becomes a failed Result.
                DictionaryRepositoryBase.search(this, inputText, targetLanguage, it)
            } as List<DictionarySearch>
        )
    } catch (e: kotlinx.coroutines.CancellationException) {
        // Cancellation is rethrown so the coroutine still cancels; the Exception branch below
        // would otherwise turn a cancel into a failed Result.
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

/**
 * DictionarySearchResult's constructor under its Kotlin parameter names (a Java constructor takes
 * no named arguments); SearchDictionary builds its results through it.
 */
fun DictionarySearchResult(result: List<DictionarySearch>, sourceLang: String, identifiedLanguages: String?) =
    app.data.model.DictionarySearchResult(result, sourceLang, identifiedLanguages)
