/*
 * Declares conversation-history access in the Kotlin coroutine calling convention: each suspending
 * operation takes a Continuation last and returns Object, either its result or a marker that it
 * suspended, while the Flow methods stream rows. Of the suspending methods, only getCommunication
 * and insertWithDetails produce values, a list of TranslationHistoryEntity and a Long; the rest
 * complete with Unit.
 */
package app.dictionary.db;


import app.entities.TranslationHistoryEntity;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface CommunicationDao {
    public Object insert(Continuation<? super Unit> $completion);

    public Object updateName(int id, Continuation<? super Unit> $completion);

    public Object updateSavedState(int id, boolean autoSaved,
                                   Continuation<? super Unit> $completion);

    Object markDeleted(int id, Continuation<? super Unit> $completion);

    Object deleteAutoSaved(final Continuation<? super Unit> __cont);

    public Flow observeAll();

    /**
     * Favourite rows, newest first; observeAll is the same stream.
     */
    public Flow observeSavedCommunications();

    public Object getCommunication(int id,
                                   Continuation<? super java.util.List<TranslationHistoryEntity>> $completion);

    public Flow getAll();

    public Object insertWithDetails(TranslationHistoryEntity conversation,
                                    Continuation<? super Long> $completion);
}
