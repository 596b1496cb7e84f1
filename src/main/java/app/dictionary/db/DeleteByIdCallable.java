/*
 * Runs the DAO's shared __deleteByCommunicationStatement with the communication id bound to its
 * first parameter, inside a transaction, and returns Unit.
 */
package app.dictionary.db;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteByIdCallable implements Callable<Unit> {
    public final TranslationHistoryDao dao;

    public final int communicationId;

    public DeleteByIdCallable(final TranslationHistoryDao dao, final int communicationId) {
        this.dao = dao;
        this.communicationId = communicationId;
    }

    @Override
    public Unit call() {
        // acquire lends out the DAO's shared statement; releasing it in the finally block, whether
        // the update succeeds or throws, lets the next call reuse it.
        final SupportSQLiteStatement _stmt = dao.__deleteByCommunicationStatement.acquire();
        _stmt.bindLong(1, communicationId);
        dao.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
            dao.__deleteByCommunicationStatement.release(_stmt);
        }
    }
}
