package app.dictionary.db;

import app.database.TranslationHistoryGetHistoryCommunicationsContinuation;

import app.entities.TranslationHistoryEntity;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * The suspend-style methods take a continuation and return an Object, per the coroutine calling
 * convention.
 */
public interface CommunicationDao {
    public Object insert(InsertContinuation $completion);

    public Object updateName(int id, UpdateNameContinuation $completion);

    public Object updateSavedState(int id, boolean autoSaved,
                                   UpdateSavedStateContinuation $completion);

    Object markDeleted(int id, MarkDeletedContinuation $completion);

    /**
     * Deletes auto-saved entries in bulk rather than by id.
     */
    Object deleteAutoSaved(final Continuation<? super Unit> __cont);

    /**
     * Both flows emit again after the underlying table changes.
     */
    public Flow observeAll();

    public Object getCommunication(int id,
                                   TranslationHistoryGetHistoryCommunicationsContinuation $completion);

    public Flow getAll();

    public Object insertWithDetails(TranslationHistoryEntity conversation,
                                    InsertWithDetailsContinuation $completion);
}
