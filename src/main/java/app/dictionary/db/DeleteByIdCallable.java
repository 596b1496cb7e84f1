package app.dictionary.db;

import java.util.concurrent.Callable;

import vf.Unit;

import z2.SupportSQLiteStatement;

/**
 * Runs the delete-by-communication statement for one id inside a transaction.
 */
public final class DeleteByIdCallable implements Callable<Unit> {
    public final TranslationHistoryDao dao;

    public final int communicationId;

    public DeleteByIdCallable(final TranslationHistoryDao dao, final int communicationId) {
        this.dao = dao;
        this.communicationId = communicationId;
    }

    @Override
    public Unit call() {
        final SupportSQLiteStatement _stmt = dao.__deleteByCommunicationStatement.a();
        // The communication id is bound at index 1, the statement's only parameter.
        _stmt.D(1, communicationId);
        dao.__db.c();
        try {
            _stmt.r();
            dao.__db.o();
            return Unit.a;
        } finally {
            // The transaction ends before the statement returns to its adapter, on every path.
            dao.__db.k();
            dao.__deleteByCommunicationStatement.c(_stmt);
        }
    }
}
