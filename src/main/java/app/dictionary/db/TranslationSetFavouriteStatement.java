/*
 * Supplies the SQL that sets is_favourite on one translation_history row chosen by id; argument 1
 * is the flag and argument 2 is the id.
 */
package app.dictionary.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TranslationSetFavouriteStatement extends SharedSQLiteStatement {
    public TranslationSetFavouriteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE translation_history SET is_favourite = ? WHERE id=?";
    }
}
