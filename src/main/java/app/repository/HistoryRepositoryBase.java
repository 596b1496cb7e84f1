package app.repository;

import java.io.Serializable;
import java.util.List;

import app.data.model.History;

import kotlin.coroutines.Continuation;

/**
 * The translation-history repository as Java callers see it: translationHistory keeps its
 * declared Serializable return (the list of messages, or the suspension marker) by handing the
 * work to the suspending messagesOf.
 */
public abstract class HistoryRepositoryBase implements DictionaryRepository {
    /** The messages of one conversation, oldest first. */
    public abstract Object messagesOf(int communicationId, Continuation<? super List<History>> continuation);

    @Override
    public final Serializable translationHistory(int id, Continuation continuation) {
        // As in DictionaryRepositoryBase, the suspension marker is an enum and passes this cast; a
        // returned list must itself be Serializable.
        return (Serializable) messagesOf(id, continuation);
    }
}
