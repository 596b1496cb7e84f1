package app.dictionary.db;

import v2.RoomDatabase;
import v2.SharedSQLiteStatement;

/**
 * Parameter 1 is the 0/1 favourite flag and parameter 2 is the row id.
 */
public final class TranslationSetFavouriteStatement extends SharedSQLiteStatement {
    public TranslationSetFavouriteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "UPDATE translation_history SET is_favourite = ? WHERE id=?";
    }
}
