package app.dictionary.db;

import v2.RoomDatabase;
import v2.SharedSQLiteStatement;

/**
 * There is no WHERE clause, so the favourite flag is cleared on every history row at once.
 */
public final class TranslationClearFavouritesStatement extends SharedSQLiteStatement {
    public TranslationClearFavouritesStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "UPDATE translation_history SET is_favourite = 0";
    }
}
