/*
 * Supplies the SQL that soft-deletes every translation_history row of one communication by setting
 * is_deleted = 1; its single argument is the communication id.
 */
package app.dictionary.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TranslationDeleteByCommunicationStatement extends SharedSQLiteStatement {
    public TranslationDeleteByCommunicationStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE translation_history SET is_deleted = 1 WHERE communication_id=?";
    }
}
