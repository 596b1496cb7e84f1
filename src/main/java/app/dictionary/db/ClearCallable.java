package app.dictionary.db;

import java.util.concurrent.Callable;

import vf.Unit;

import z2.SupportSQLiteStatement;

/**
 * Runs the delete statement for one conversation id inside a transaction.
 */
public final class ClearCallable implements Callable<Unit> {
    public final TranslationHistoryDao dao;

    public final int conversationId;

    public ClearCallable(final TranslationHistoryDao dao, final int conversationId) {
        this.dao = dao;
        this.conversationId = conversationId;
    }

    @Override
    public Unit call() {
        final SupportSQLiteStatement _stmt = dao.__deleteStatement.a();
        // The conversation id is the statement's only parameter, at index 1.
        _stmt.D(1, conversationId);
        dao.__db.c();
        try {
            _stmt.r();
            dao.__db.o();
            return Unit.a;
        } finally {
            // Ending the transaction without the successful mark rolls back; the statement is
            // released afterwards either way.
            dao.__db.k();
            dao.__deleteStatement.c(_stmt);
        }
    }
}
