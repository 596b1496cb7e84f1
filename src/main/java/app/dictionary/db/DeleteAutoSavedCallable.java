/*
 * Soft-deletes every auto-saved conversation by running the DAO's parameterless
 * DeleteAutoSavedStatement inside a transaction; the statement goes back to the DAO in the finally
 * block even when the update throws, and the call returns Unit.
 */
package app.dictionary.db;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteAutoSavedCallable implements Callable<Unit> {
    public final SavedCommunicationDao dao;

    public DeleteAutoSavedCallable(final SavedCommunicationDao dao) {
        this.dao = dao;
    }

    @Override
    public Unit call() {
        final SupportSQLiteStatement _stmt =
                dao.__updateAdapterOfDeleteAutoSavedStatement.acquire();
        dao.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
            dao.__updateAdapterOfDeleteAutoSavedStatement.release(_stmt);
        }
    }
}
