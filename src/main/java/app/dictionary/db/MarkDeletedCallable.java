/*
 * Soft-deletes one saved conversation: it binds the id into the DAO's MarkDeletedStatement and
 * runs that update in a transaction, returning Unit.
 */
package app.dictionary.db;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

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
                dao.__updateAdapterOfMarkDeletedStatement.acquire();
        // The id fills the single id = ? placeholder; an id that matches no row updates nothing
        // and the transaction still commits without error.
        _stmt.bindLong(1, id);
        dao.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
            dao.__updateAdapterOfMarkDeletedStatement.release(_stmt);
        }
    }
}
