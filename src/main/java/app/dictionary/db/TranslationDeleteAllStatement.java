package app.dictionary.db;

import v2.RoomDatabase;
import v2.SharedSQLiteStatement;

/**
 * There is no WHERE clause, so every history row is marked deleted while the rows themselves
 * remain.
 */
public final class TranslationDeleteAllStatement extends SharedSQLiteStatement {
    public TranslationDeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "UPDATE translation_history SET is_deleted = 1";
    }
}
