/*
 * Inserts or replaces one saved conversation through the DAO's Insert adapter inside a transaction
 * and returns the row id that executeInsert reports.
 */
package app.dictionary.db;

import app.entities.SavedCommunicationEntity;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class InsertCommunication implements Callable<Long> {
    public final SavedCommunicationDao dao;
    public final SavedCommunicationEntity conversation;

    public InsertCommunication(final SavedCommunicationDao dao, final SavedCommunicationEntity conversation) {
        this.dao = dao;
        this.conversation = conversation;
    }

    @Override
    public Long call() {
        dao.__db.beginTransaction();
        try {
            final Insert adapter = dao.__insertionAdapterOfSavedCommunicationEntity;
            final SupportSQLiteStatement _stmt = adapter.acquire();
            final long _result;
            // The inner try releases the statement even if bind or the insert throws, before the
            // outer finally ends the transaction; setTransactionSuccessful is reached only after a
            // successful insert, so a failure rolls the write back.
            try {
                adapter.bind(_stmt, conversation);
                _result = _stmt.executeInsert();
            } finally {
                adapter.release(_stmt);
            }
            dao.__db.setTransactionSuccessful();
            return _result;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
