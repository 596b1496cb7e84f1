package app.repository

import app.callback.ResultCallback
import app.data.PreferenceStore
import app.data.model.History
import app.translation.model.TranslationHistory
import app.repository.ResponseMappersKt.toWordModel

internal class HistoryRepositoryImpl(
    private val translationHistoryDataSource: PreferenceStore,
    private val analyticsApi: ResultCallback,
) : HistoryRepositoryBase() {

    suspend fun addTranslationHistory(
        type: History.HistoryType,
        sourceLang: String,
        targetLang: String,
        serviceId: String,
        sourceTerm: String,
        translatedTerms: String,
        hash: String,
        example: String?,
        phonetic: Int?
    ): Result<History> {

        // This throws NoSuchElementException when no API type shares the code, before anything is
        // stored.
        val typeApi = TranslationHistory.Type.values().first { it.code == type.code }
        // The id is -1 until the store returns a real one, and the date is wall-clock
        // milliseconds.
        val translationHistory = TranslationHistory(
            id = -1,
            type = typeApi,
            sourceLanguage = sourceLang,
            targetLanguage = targetLang,
            sourceTerm = sourceTerm,
            sourceTermHash = hash,
            translatedTerms = translatedTerms,
            mTranslationServiceId = serviceId,
            date = System.currentTimeMillis(),
            isFavourite = false,
            example = example,
            pronunciation = phonetic,
        )
        val id = translationHistoryDataSource.addTranslationHistory(translationHistory)
        // The mapping below runs after this, so the returned History carries the stored id; a Long
        // id above Int range would wrap.
        translationHistory.id = id.toInt()

        // Lowercasing the type name gives event names such as "translate_word" for a type named
        // WORD.
        analyticsApi.onResult(
            params = null,
            eventName = "translate_${type.name.lowercase()}",
        )

        return Result.success(toWordModel(translationHistory))
    }

    /**
     * The store's return value is dropped, so this is success unless the store throws.
     */
    suspend fun deleteHistory(id: Int): Result<Unit> = translationHistoryDataSource.deleteHistory(id)
        .let { Result.success(Unit) }

    suspend fun deleteHistories(id: Int): Result<Unit> = translationHistoryDataSource.deleteHistories(id)
        .let { Result.success(Unit) }

    suspend fun getWordById(id: Int): List<History> = translationHistoryDataSource.getHistories(id)
        .map { toWordModel(it) }

    override fun getWordDao(): HistoryFlow = HistoryFlow(translationHistoryDataSource.getAll())

    suspend fun deleteAllHistory(): Result<Unit> = translationHistoryDataSource.deleteAllHistory()
        .let { Result.success(Unit) }


    /**
     * Stores one translation (type, languages with their display names, the text and its result,
     * and the conversation it belongs to, if any) and gives it back with its new id.
     */
    override suspend fun saveWord(
        type: History.HistoryType, from: String, fromDisplay: String, identifiedLanguages: String?,
        to: String, toDisplay: String, source: String, result: String, communicationId: Int?,
    ): Result<History> {
        val typeApi = TranslationHistory.Type.values().first { it.code == type.code }
        val translationHistory = TranslationHistory(
            -1, typeApi, from, fromDisplay, identifiedLanguages.orEmpty(), to, toDisplay, source, result,
            System.currentTimeMillis(), false, communicationId,
        )
        translationHistory.id = translationHistoryDataSource.addTranslationHistory(translationHistory).toInt()
        analyticsApi.onResult(null, "translate_${type.name.lowercase()}")
        return Result.success(toWordModel(translationHistory))
    }

    override suspend fun clearWords(): Result<Unit> = deleteAllHistory()

    override suspend fun deleteWord(id: Int): Result<Unit> = deleteHistory(id)

    /** Soft-deletes every message of one conversation (the history's own name: deleteHistories). */
    override suspend fun setFavourite(id: Int): Result<Unit> = deleteHistories(id)

    /** The messages of one conversation, oldest first. */
    override suspend fun messagesOf(communicationId: Int): List<History> = ArrayList(getWordById(communicationId))
}

/**
 * A history row from the older form of addTranslationHistory: the language codes stand for their
 * display names too; the hash, service, example and pronunciation have no column and are dropped.
 */
@Suppress("UNUSED_PARAMETER")
private fun TranslationHistory(
    id: Int, type: TranslationHistory.Type, sourceLanguage: String, targetLanguage: String, sourceTerm: String,
    sourceTermHash: String, translatedTerms: String, mTranslationServiceId: String, date: Long, isFavourite: Boolean,
    example: String?, pronunciation: Int?,
): TranslationHistory = TranslationHistory(
    id, type, sourceLanguage, sourceLanguage, "", targetLanguage, targetLanguage, sourceTerm, translatedTerms,
    date, isFavourite, null,
)

/** The analytics event of a translation, in the named form addTranslationHistory uses. */
private fun ResultCallback.onResult(params: android.os.Bundle?, eventName: String, unused: Unit = Unit) =
    onResult(params, eventName)
