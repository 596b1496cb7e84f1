package app.database

import app.data.PreferenceStore
import app.dictionary.db.CommunicationDao
import app.entities.TranslationHistoryEntity
import app.translation.model.TranslationHistory
import kotlinx.coroutines.flow.Flow

/**
 * The `translation_history` table's data source (original
 * com.pritatia.core.database.impl.TranslationHistoryDataSourceImpl) over the Room DAO; deletions
 * are soft (is_deleted = 1), and the entity's type is the History type's ordinal + 1, as the DAO's
 * converter expects (1 text, 2 camera, 3 communication).
 */
class TranslationHistoryDataSourceImpl(
    @JvmField val dao: CommunicationDao
) : PreferenceStore {

    /**
     * The DAO's flows are cast unchecked, so a wrong element type shows up only when a list
     * element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getAll(): TranslationHistoryFlow =
        TranslationHistoryFlow(dao.getAll() as Flow<List<TranslationHistoryEntity>>)

    @Suppress("UNCHECKED_CAST")
    override fun getFavourites(): Flow<List<TranslationHistory>> =
        TranslationHistoryFlow(dao.observeSavedCommunications() as Flow<List<TranslationHistoryEntity>>)

    /**
     * toEntity turns a negative id into null so the database assigns one, and always writes the
     * row as not deleted. The cast assumes the DAO returns a Long.
     */
    override suspend fun addTranslationHistory(translationHistory: TranslationHistory): Long =
        dao.insertWithDetails(translationHistory.toEntity()) as Long

    /** The messages of one conversation, oldest first. */
    suspend fun getHistoryCommunications(communicationId: Int): List<TranslationHistory> =
        (dao.getCommunication(communicationId) as List<*>).map { (it as TranslationHistoryEntity).toTranslationHistory() }

    /**
     * Each row's type maps through type - 1, so a stored type outside 1..Type.values().size throws
     * ArrayIndexOutOfBoundsException.
     */
    override suspend fun getHistories(communicationId: Int): List<TranslationHistory> =
        getHistoryCommunications(communicationId)

    override suspend fun deleteHistory(id: Int) {
        dao.updateName(id)
    }

    override suspend fun deleteHistories(communicationId: Int) {
        dao.markDeleted(communicationId)
    }

    override suspend fun clear() {
        dao.insert()
    }

    /**
     * deleteAllHistory does exactly what clear does.
     */
    override suspend fun deleteAllHistory() = clear()

    override suspend fun setFavourite(id: Int, favourite: Boolean) {
        dao.updateSavedState(id, favourite)
    }

    override suspend fun deleteAll() {
        dao.deleteAutoSaved()
    }
}

/** A stored row as the domain model; a row without an id maps to -1. */
fun TranslationHistoryEntity.toTranslationHistory(): TranslationHistory =
    TranslationHistory(
        id ?: -1, TranslationHistory.Type.values()[type - 1], from, fromDisplay, identifiedLanguage,
        to, toDisplay, source, result, date, isFavourite, communicationId,
    )

/** The domain model as a row; an id of -1 or below is left for the database to assign. */
fun TranslationHistory.toEntity(): TranslationHistoryEntity =
    TranslationHistoryEntity(
        id.takeIf { it >= 0 }, type.ordinal + 1, from, fromDisplay, identifiedLanguages, to,
        toDisplay, source, result, date, isFavourite, false, communicationId,
    )
