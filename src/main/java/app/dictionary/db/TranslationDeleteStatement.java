/*
 * Supplies the SQL that soft-deletes one translation_history row by id, setting is_deleted = 1;
 * its single argument is that id.
 */
package app.dictionary.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TranslationDeleteStatement extends SharedSQLiteStatement {
    public TranslationDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE translation_history SET is_deleted = 1 WHERE id=?";
    }
}
