package app.dictionary.db;

import java.util.concurrent.Callable;

import vf.Unit;

import z2.SupportSQLiteStatement;

/**
 * Flags one row as deleted by id; an unknown id changes nothing.
 */
public final class MarkDeletedCallable implements Callable<Unit> {
    public final SavedCommunicationDao dao;

    public final int id;

    public MarkDeletedCallable(final SavedCommunicationDao dao, final int id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public Unit call() {
        final SupportSQLiteStatement _stmt =
                dao.__updateAdapterOfMarkDeletedStatement.a();
        _stmt.D(1, id);
        dao.__db.c();
        try {
            // The update count is ignored, so a missing row is not an error.
            _stmt.r();
            dao.__db.o();
            return Unit.a;
        } finally {
            // Ending the transaction comes before releasing the statement, on success and on
            // failure alike.
            dao.__db.k();
            dao.__updateAdapterOfMarkDeletedStatement.c(_stmt);
        }
    }
}
