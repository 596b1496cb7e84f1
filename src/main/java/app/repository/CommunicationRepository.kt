package app.repository

import app.data.PreferenceStore
import app.data.StorageSource
import app.data.model.Communication
import app.translation.model.SavedCommunication

/**
 * Repository that manages the user's saved communications.
 */
class CommunicationRepositoryImpl(
    private val savedCommunicationDataSource: StorageSource,
    private val translationHistoryDataSource: PreferenceStore
)  : HistoryRepository {
    
    override suspend fun insertTranslation(
        name: String, from: String, to: String, date: Long, isAutoSaved: Boolean
    ): Result<Communication> {
        // placeholder id, replaced by the generated one below
        val translation = savedCommunication(
            id = -1, name = name, from = from, to = to, date = date, autoSaved = isAutoSaved
        )
        // insert and retrieve the generated {id}
        val id = savedCommunicationDataSource.insert(translation)
        // The returned id is narrowed with toInt, so a value above Int.MAX_VALUE wraps around.
        translation.id = id.toInt()
        return Result.success(translation.asDomain())
    }

    override suspend fun clearHistory(): Result<Unit> {
        savedCommunicationDataSource.deleteAutoSaved()
        return Result.success(Unit)
    }

    
    /**
     * Observe the saved communications.
     *
     * @return Flow of saved communications
     */
    override fun getHistoryDao(): CommunicationFlow {
        // The flow is handed this repository along with the observed source.
        return CommunicationFlow(savedCommunicationDataSource.observeAll(), this)
    }

    /**
     * Get translation by ID.
     * 
     * @param id Translation ID
     * @return Result containing the Translation or error
     */
    override suspend fun getTranslationById(id: Int): Result<Communication> {
        return try {
            // first() throws NoSuchElementException when findById yields nothing, which the catch
            // below turns into a failed Result.
            val translation = savedCommunicationDataSource.findById(id).map { it.asDomain() }.first()
            Result.success(translation)
        } catch (e: NoSuchElementException) {
            // Only NoSuchElementException becomes a failure; any other exception from the data
            // source propagates to the caller.
            Result.failure(e)
        }
    }

    /**
     * Rename a saved translation.
     * 
     * @param newName New name for the saved translation
     * @param translationId ID of the translation to rename
     */
    override suspend fun saveTranslation(newName: String, translationId: Int): Result<Unit> {
        // A failed update reaches the caller only as a thrown exception, not as a failed Result.
        savedCommunicationDataSource.updateName(translationId, newName)
        return Result.success(Unit)
    }

    /**
     * Delete a saved translation from user's collection.
     * 
     * @param translationId ID of the translation to delete
     * @return Result containing Unit
     */
    override suspend fun deleteTranslation(translationId: Int): Result<Unit> {
        // Success is returned whatever delete does, even when no row has this id.
        savedCommunicationDataSource.delete(translationId)
        return Result.success(Unit)
    }

    
    /**
     * Convert a stored communication to the domain model.
     * 
     * @receiver Communication from the database
     * @return Domain model Communication
     */
    fun SavedCommunication.asDomain(): Communication {
        return communication(
            id = this.id,
            from = this.from,
            to = this.to,
            name = this.name,
            isAutoSaved = this.autoSaved,
        )
    }
}

// Kotlin named-argument forms of the two Java models' constructors, as the repository calls them.
internal fun savedCommunication(id: Int, name: String, from: String, to: String, date: Long, autoSaved: Boolean) =
    SavedCommunication(id, from, to, name, date, autoSaved)

internal fun communication(id: Int, from: String, to: String, name: String, isAutoSaved: Boolean) =
    Communication(id, from, to, name, isAutoSaved)

internal val SavedCommunication.autoSaved: Boolean get() = isAutoSaved

/** The saved conversations as the domain model. */
class CommunicationFlow(
    @JvmField val upstream: kotlinx.coroutines.flow.Flow<List<SavedCommunication>>,
    @JvmField val repository: CommunicationRepositoryImpl,
) : kotlinx.coroutines.flow.Flow<List<Communication>> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<List<Communication>>) {
        upstream.collect { list -> collector.emit(with(repository) { list.map { it.asDomain() } }) }
    }
}
