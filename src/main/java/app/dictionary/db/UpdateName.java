/*
 * Holds the reusable update that writes a new name and auto_saved flag to the saved_communication
 * row with the bound id; the parameters are name, auto_saved and id, in that order.
 */
package app.dictionary.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateName extends SharedSQLiteStatement {

    public UpdateName(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE saved_communication SET name=?, auto_saved=? WHERE id=?";
    }
}
