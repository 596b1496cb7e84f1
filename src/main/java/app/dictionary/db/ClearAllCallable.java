/*
 * Marks every translation_history row deleted inside one transaction by running the DAO's shared
 * deleteAllStatement, and returns Unit so the suspend caller receives a Kotlin unit result.
 */
package app.dictionary.db;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ClearAllCallable implements Callable {
    public final TranslationHistoryDao dao;

    @Override
    public final Object call() {
        TranslationHistoryDao dao = this.dao;
        SharedSQLiteStatement acquire = dao.deleteAllStatement;
        SupportSQLiteStatement statement = acquire.acquire();
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Marks the transaction successful; if executeUpdateDelete() throws, this is skipped and the end call
            // rolls the update back.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
            // Release runs after endTransaction and inside finally, so the shared statement goes
            // back for reuse even when the update throws.
            acquire.release(statement);
        }
    }

    public ClearAllCallable(TranslationHistoryDao dao) {
        this.dao = dao;
    }
}
