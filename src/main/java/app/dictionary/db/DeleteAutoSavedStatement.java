/*
 * Holds the reusable SQL that flags every auto-saved row of saved_communication as deleted; the
 * rows stay in the table with is_deleted set to 1.
 */
package app.dictionary.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAutoSavedStatement extends SharedSQLiteStatement {

    public DeleteAutoSavedStatement(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE saved_communication SET is_deleted = 1 WHERE auto_saved = 1";
    }
}
