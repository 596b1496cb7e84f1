/*
 * Supplies the SQL for a shared statement that resets is_favourite to 0 on every
 * translation_history row, with no arguments; deleteAutoSaved runs it.
 */
package app.dictionary.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TranslationClearFavouritesStatement extends SharedSQLiteStatement {
    public TranslationClearFavouritesStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE translation_history SET is_favourite = 0";
    }
}
