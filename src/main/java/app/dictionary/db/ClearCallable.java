/*
 * Runs TranslationHistoryDao's shared __deleteStatement with the conversation id bound to its
 * first parameter, inside one transaction, and returns Unit so a coroutine runner can await it.
 */
package app.dictionary.db;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ClearCallable implements Callable<Unit> {
    public final TranslationHistoryDao dao;

    public final int conversationId;

    public ClearCallable(final TranslationHistoryDao dao, final int conversationId) {
        this.dao = dao;
        this.conversationId = conversationId;
    }

    @Override
    public Unit call() {
        final SupportSQLiteStatement _stmt = dao.__deleteStatement.acquire();
        _stmt.bindLong(1, conversationId);
        // The id is bound before the transaction opens; the finally block ends the transaction,
        // which rolls back if setTransactionSuccessful was not reached, and hands the statement
        // back to the DAO for reuse.
        dao.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
            dao.__deleteStatement.release(_stmt);
        }
    }
}
