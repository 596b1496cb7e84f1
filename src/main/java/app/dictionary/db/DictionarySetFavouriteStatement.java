/*
 * Supplies the SQL for a shared statement that sets is_favourite on the dictionary row with a
 * given local_id; argument 1 is the flag and argument 2 is the id.
 */
package app.dictionary.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DictionarySetFavouriteStatement extends SharedSQLiteStatement {
    public DictionarySetFavouriteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE dictionary SET is_favourite = ?  WHERE local_id=?";
    }
}
