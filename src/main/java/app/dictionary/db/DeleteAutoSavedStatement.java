package app.dictionary.db;

import v2.RoomDatabase;
import v2.SharedSQLiteStatement;

/**
 * Flags all auto-saved rows as deleted without removing them.
 */
public final class DeleteAutoSavedStatement extends SharedSQLiteStatement {

    public DeleteAutoSavedStatement(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE saved_communication SET is_deleted = 1 WHERE auto_saved = 1";
    }
}
