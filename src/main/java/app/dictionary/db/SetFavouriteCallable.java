/*
 * Sets or clears the favourite flag of one dictionary row, chosen by local_id, using the DAO's
 * shared setFavouriteStatement inside a transaction.
 */
package app.dictionary.db;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SetFavouriteCallable implements Callable {
    public final DictionaryDaoImpl dao;
    public final boolean favourite;
    public final int id;

    public SetFavouriteCallable(DictionaryDaoImpl dictionaryDaoImpl, boolean z, int i) {
        this.dao = dictionaryDaoImpl;
        this.favourite = z;
        this.id = i;
    }

    @Override
    public final Object call() {
        DictionaryDaoImpl dictionaryDaoImpl = this.dao;
        SharedSQLiteStatement acquire = dictionaryDaoImpl.setFavouriteStatement;
        SupportSQLiteStatement statement = acquire.acquire();
        // Binds before the transaction begins: index 1 is the flag as 1 or 0 and index 2 is the
        // id, matching the UPDATE's placeholder order; for example, (true, 7) sets is_favourite =
        // 1 where local_id = 7.
        statement.bindLong(1, this.favourite ? 1 : 0);
        statement.bindLong(2, (long) this.id);
        RoomDatabase db = dictionaryDaoImpl.database;
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
            // Release follows endTransaction in finally, so the shared statement is returned even
            // if the update throws.
            acquire.release(statement);
        }
    }
}
