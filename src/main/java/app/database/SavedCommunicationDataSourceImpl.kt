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
     * A row without an id maps to -1, so callers can tell an unsaved entry from a stored one.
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

    override fun getCommunicationsFlow(): Flow<List<SavedCommunication>> =
        SavedCommunicationFlow(dao.observeCommunications(), this@SavedCommunicationDataSourceImpl)

    override suspend fun getCommunications(id: Int): List<SavedCommunication> =
        dao.findCommunications(id).map(::toCommunication)

    /**
     * The id is left null for the database to assign, and the final flag is always written as
     * false for new rows.
     */
    override suspend fun insertCommunication(value: SavedCommunication) =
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

    /**
     * The DAO result is discarded; this only triggers the query.
     */
    override suspend fun getConversation(id: Int) {
        dao.getConversation(id)
    }

    /**
     * The DAO result is discarded here as well.
     */
    override suspend fun getAllConversations() {
        dao.getAllConversations()
    }

    override suspend fun renameConversation(id: Int, newName: String) {
        dao.renameConversation(id, newName)
    }
}
