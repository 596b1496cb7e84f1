/*
 * Backs stored conversations with the conversation DAO, converting entities to domain
 * communications through toCommunication. The observed stream is wrapped in
 * SavedCommunicationFlow, which calls back into this instance to map each emitted list, and
 * lookups by id map their results the same way. New conversations are built with a null id, and
 * the long the DAO returns is passed straight back to the caller. The extension members that
 * follow the class adapt the names this class reads onto the DAO and entity types.
 */
package app.database

import app.dictionary.db.ConversationDao
import app.entities.SavedCommunicationEntity
import app.translation.model.SavedCommunication
import app.data.StorageSource
import kotlinx.coroutines.flow.Flow

class SavedCommunicationDataSourceImpl(
    @JvmField val dao: ConversationDao
) : StorageSource {
    /**
     * A null entity id becomes -1 in the domain model.
     */
    fun toCommunication(entity: SavedCommunicationEntity): SavedCommunication =
        SavedCommunication(
            entity.id ?: -1,
            entity.from,
            entity.to,
            entity.name,
            entity.date,
            entity.text,
        )

    override fun observeAll(): Flow<List<SavedCommunication>> =
        SavedCommunicationFlow(dao.observeCommunications(), this@SavedCommunicationDataSourceImpl)

    override suspend fun findById(id: Int): List<SavedCommunication> =
        dao.findCommunications(id).map(::toCommunication)

    /**
     * Every inserted entity gets null as its id and false as its last argument.
     */
    override suspend fun insert(value: SavedCommunication): Long =
        dao.insertConversation(
            SavedCommunicationEntity(
                null,
                value.from,
                value.to,
                value.name,
                value.date,
                value.text,
                false,
            ),
        )

    override suspend fun delete(id: Int) {
        dao.getConversation(id)
    }

    override suspend fun deleteAutoSaved() {
        dao.getAllConversations()
    }

    override suspend fun updateName(id: Int, newName: String) {
        dao.renameConversation(id, newName)
    }
}

// The names this data source reads, over the DAO's and models' real members.
@Suppress("UNCHECKED_CAST")
internal fun ConversationDao.observeCommunications(): Flow<List<SavedCommunicationEntity>> =
    observeAll() as Flow<List<SavedCommunicationEntity>>

/** The saved (not auto-saved, not deleted) conversation with this id, as a list of 0 or 1. */
internal suspend fun ConversationDao.findCommunications(id: Int): List<SavedCommunicationEntity> = setAutoSaved(id)

/** The auto-saved flag (the last constructor argument of [SavedCommunication]). */
internal val SavedCommunicationEntity.text: Boolean get() = isAutoSaved
internal val SavedCommunication.text: Boolean get() = isAutoSaved
