/*
 * Supplies the SQL for a shared, reusable statement that resets is_favourite to 0 on every
 * dictionary row; it takes no bind arguments.
 */
package app.dictionary.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DictionaryClearFavouritesStatement extends SharedSQLiteStatement {
    public DictionaryClearFavouritesStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE dictionary SET is_favourite = 0";
    }
}
