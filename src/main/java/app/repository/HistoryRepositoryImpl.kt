package app.repository

import app.callback.ResultCallback
import app.data.PreferenceStore
import app.data.model.History
import app.translation.model.TranslationHistory
import kotlinx.coroutines.flow.Flow

internal class HistoryRepositoryImpl(
    private val translationHistoryDataSource: PreferenceStore,
    private val analyticsApi: ResultCallback,
) : HistoryRepository {

    override suspend fun addTranslationHistory(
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

        return Result.success(TranslationHistoryMapper.map(translationHistory))
    }

    /**
     * The store's return value is dropped, so this is success unless the store throws.
     */
    override suspend fun deleteHistory(id: Int): Result<Unit> = translationHistoryDataSource.deleteHistory(id)
        .let { Result.success(Unit) }

    override suspend fun deleteHistories(id: Int): Result<Unit> = translationHistoryDataSource.deleteHistories(id)
        .let { Result.success(Unit) }

    override suspend fun getWordById(id: Int): List<History> = translationHistoryDataSource.getHistories(id)
        .map { TranslationHistoryMapper.map(it) }

    override fun getWordDao(): Flow<List<History>> = HistoryFlow(translationHistoryDataSource.getAll())

    override suspend fun deleteAllHistory(): Result<Unit> = translationHistoryDataSource.deleteAllHistory()
        .let { Result.success(Unit) }

}
