/*
 * Supplies the SQL for a soft delete of the whole history: every translation_history row gets
 * is_deleted = 1 and stays in the table.
 */
package app.dictionary.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TranslationDeleteAllStatement extends SharedSQLiteStatement {
    public TranslationDeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE translation_history SET is_deleted = 1";
    }
}
