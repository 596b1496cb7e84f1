package app.usecase.history

import app.data.model.History
import app.repository.DictionaryRepository
import kotlinx.coroutines.flow.Flow

/**
 * The translation history, newest first, without repeated translations.
 */
class GetHistory(
    private val historyRepository: DictionaryRepository,
) {
    /**
     * Not suspending; callers collect the returned flow to receive the history.
     */
    fun historyFlow(): Flow<List<History>> = historyRepository.wordDao
}
