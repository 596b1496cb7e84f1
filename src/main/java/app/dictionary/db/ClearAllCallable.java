package app.dictionary.db;

import java.util.concurrent.Callable;

import v2.RoomDatabase;
import v2.SharedSQLiteStatement;
import vf.Unit;
import z2.SupportSQLiteStatement;

/**
 * Runs the soft-delete-all statement for translation history inside one transaction and returns
 * Unit when it commits.
 */
public final class ClearAllCallable implements Callable {
    public final TranslationHistoryDao dao;

    @Override
    public final Object call() {
        TranslationHistoryDao dao = this.dao;
        SharedSQLiteStatement acquire = dao.deleteAllStatement;
        SupportSQLiteStatement statement = acquire.a();
        RoomDatabase database = dao.database;
        // The transaction opens only after the pooled statement is acquired, so the finally block
        // can always release it.
        database.c();
        try {
            statement.r();
            // Marks the transaction successful; if r() throws, this is skipped and the end call
            // rolls the update back.
            database.o();
            return Unit.a;
        } finally {
            database.k();
            // Returns the shared statement to its pool whether or not the update succeeded;
            // skipping this would keep it held.
            acquire.c(statement);
        }
    }

    public ClearAllCallable(TranslationHistoryDao dao) {
        this.dao = dao;
    }
}
