/*
 * Declares history operations on Communication records in suspend style, each reporting through a
 * kotlin.Result in its continuation, plus getHistoryDao, which exposes the records as a Flow of
 * lists.
 */
package app.repository;

import app.data.model.Communication;

import kotlin.Result;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface HistoryRepository {
    Object deleteTranslation(int id, Continuation<? super Result<Unit>> continuation);

    Object clearHistory(Continuation<? super Result<Unit>> continuation);

    Object getTranslationById(int id, Continuation<? super Result<Communication>> continuation);

    /**
     * The continuation receives the Communication itself, while the delete and clear calls receive
     * only Unit.
     */
    Object insertTranslation(String text, String from, String to, long timestamp, boolean saved, Continuation<? super Result<Communication>> continuation);

    kotlinx.coroutines.flow.Flow<java.util.List<Communication>> getHistoryDao();
    /**
     * The continuation here is typed with a Result, like the other calls.
     */
    Object saveTranslation(String newName, int translationId, Continuation<? super Result<Unit>> continuation);
}
