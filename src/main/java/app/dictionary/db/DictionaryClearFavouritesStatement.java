package app.dictionary.db;

import v2.RoomDatabase;
import v2.SharedSQLiteStatement;

public final class DictionaryClearFavouritesStatement extends SharedSQLiteStatement {
    public DictionaryClearFavouritesStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "UPDATE dictionary SET is_favourite = 0";
    }
}
