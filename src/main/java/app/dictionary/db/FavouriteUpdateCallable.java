/*
 * Sets or clears the favourite flag of one translation-history row, inside a transaction, and
 * returns Unit. It uses a statement that it borrows from the DAO and returns to the DAO.
 */
package app.dictionary.db;

import java.util.concurrent.Callable;

public final class FavouriteUpdateCallable implements Callable {
    public final boolean favourite;
    public final int historyId;

    public final TranslationHistoryDao dao;

    public FavouriteUpdateCallable(TranslationHistoryDao translationHistoryDao, boolean z, int i) {
        this.dao = translationHistoryDao;
        this.favourite = z;
        this.historyId = i;
    }

    @Override
    public final Object call() {
        androidx.room.SharedSQLiteStatement sharedSQLiteStatement = this.dao.setFavouriteStatement;
        androidx.sqlite.db.SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        // The flag is stored as an integer: true binds 1 and false binds 0 at position 1. The row
        // id is bound at position 2.
        statement.bindLong(1, this.favourite ? 1L : 0L);
        statement.bindLong(2, (long) this.historyId);
        androidx.room.RoomDatabase roomDatabase = this.dao.__db;
        roomDatabase.beginTransaction();
        try {
            // The update runs inside the transaction. If it throws, setTransactionSuccessful is
            // skipped, endTransaction rolls the change back, and the row keeps its old flag.
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // On both paths the transaction is ended first, and then the statement is handed back
            // to the shared statement so it can be acquired again.
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(statement);
        }
    }
}
