package app.dictionary.db;

import app.entities.SavedCommunicationEntity;

import v2.EntityInsertionAdapter;
import v2.RoomDatabase;

import z2.SupportSQLiteStatement;

/**
 * Insertion adapter whose INSERT OR REPLACE overwrites any existing row with the same id.
 */
public final class Insert extends EntityInsertionAdapter {

    public Insert(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // The column order here fixes the bind indexes 1 to 7 used below.
        return "INSERT OR REPLACE INTO `saved_communication` (`id`,`from`,`to`,`name`,`date`,`auto_saved`,`is_deleted`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(final SupportSQLiteStatement statement, final Object entity) {
        final SavedCommunicationEntity value = (SavedCommunicationEntity)entity;
        // A null id binds NULL, so SQLite assigns a new id instead of replacing a row.
        if (value.id == null) {
            statement.b0(1);
        } else {
            statement.D(1, value.id.intValue());
        }
        if (value.from == null) {
            statement.b0(2);
        } else {
            statement.K(value.from, 2);
        }
        if (value.to == null) {
            statement.b0(3);
        } else {
            statement.K(value.to, 3);
        }
        if (value.name == null) {
            statement.b0(4);
        } else {
            statement.K(value.name, 4);
        }
        statement.D(5, value.date);
        // Booleans are stored as 0 or 1 to match the "= 0" and "= 1" filters in the queries.
        statement.D(6,  value.isAutoSaved ? 1L : 0L);
        statement.D(7,  value.isDeleted ? 1L : 0L);
    }
}
