package app.dictionary.db;

import java.util.concurrent.Callable;

import vf.Unit;

import z2.SupportSQLiteStatement;

/**
 * Soft-deletes all auto-saved rows in one UPDATE inside a transaction.
 */
public final class DeleteAutoSavedCallable implements Callable<Unit> {
    public final SavedCommunicationDao dao;

    public DeleteAutoSavedCallable(final SavedCommunicationDao dao) {
        this.dao = dao;
    }

    @Override
    public Unit call() {
        final SupportSQLiteStatement _stmt =
                dao.__updateAdapterOfDeleteAutoSavedStatement.a();
        // No parameters are bound; the statement's WHERE clause is fixed.
        dao.__db.c();
        try {
            _stmt.r();
            dao.__db.o();
            return Unit.a;
        } finally {
            // Ending the transaction without the successful mark rolls back a failed update; the
            // statement is then released for reuse.
            dao.__db.k();
            dao.__updateAdapterOfDeleteAutoSavedStatement.c(_stmt);
        }
    }
}
