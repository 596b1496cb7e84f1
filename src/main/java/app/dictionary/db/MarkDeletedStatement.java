/*
 * Holds the reusable update that sets is_deleted to 1 for the saved_communication row whose id is
 * bound as its single parameter, leaving the row in place.
 */
package app.dictionary.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MarkDeletedStatement extends SharedSQLiteStatement {

    public MarkDeletedStatement(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE saved_communication SET is_deleted = 1 WHERE id = ?";
    }
}
