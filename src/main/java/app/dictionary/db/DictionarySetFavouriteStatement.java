package app.dictionary.db;

import v2.RoomDatabase;
import v2.SharedSQLiteStatement;

public final class DictionarySetFavouriteStatement extends SharedSQLiteStatement {
    public DictionarySetFavouriteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "UPDATE dictionary SET is_favourite = ?  WHERE local_id=?";
    }
}
