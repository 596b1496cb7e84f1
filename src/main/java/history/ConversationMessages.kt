package history

import app.data.model.History
import app.repository.DictionaryRepository
import app.usecase.UseCase.UseCaseParams
import app.usecase.result.ResultUseCase

// The conversation screen's use cases over the messages (history rows of type communication) of
// one conversation, by the conversation's id. The repository is the word/history one
// (app.repository.DictionaryRepository, implemented by HistoryRepositoryImpl).

/** The messages of one conversation, oldest first. */
class LoadHistoryUseCase(
    private val repository: DictionaryRepository
) : ResultUseCase<LoadHistoryUseCase.Params, List<History>>() {
    /**
     * The repository must also be a HistoryRepositoryBase; a failed cast, like any thrown error,
     * becomes a failed Result.
     */
    override suspend fun execute(params: Params): Result<List<History>> = runCatching {
        // translationHistory's declared Serializable return keeps Kotlin from calling it as a
        // suspend function (the call would look for an Object return); the base's messagesOf is it.
        (repository as app.repository.HistoryRepositoryBase).messagesOf(params.currentId)
    }

    data class Params(val currentId: Int) : UseCaseParams
}

/** Deletes every message of one conversation (before an auto-saved conversation is dropped). */
class FavoriteUseCase(
    private val repository: DictionaryRepository
) : ResultUseCase<FavoriteUseCase.Params, Unit>() {
    override suspend fun execute(params: Params): Result<Unit> = runCatching {
        // Unwrapping makes a repository failure this Result's failure instead of a silent success.
        unwrap(repository.setFavourite(params.currentId) as Any?)
    }

    data class Params(val currentId: Int) : UseCaseParams
}

/** Deletes one message by its id. */
class UpdateUseCase(
    private val repository: DictionaryRepository
) : ResultUseCase<UpdateUseCase.Params, Unit>() {
    override suspend fun execute(params: Params): Result<Unit> = runCatching {
        unwrap(repository.deleteWord(params.currentId) as Any?)
    }

    data class Params(val currentId: Int) : UseCaseParams
}

// The repository hands back a kotlin.Result (boxed) or a plain value; a failure is rethrown.
private fun unwrap(value: Any?) {
    // A value that is not a Result, including null, is taken as success and ignored.
    if (value is Result<*>) value.getOrThrow()
}
