/*
 * Binds a SavedCommunicationEntity to an INSERT OR REPLACE into saved_communication, so a row that
 * collides with an existing key overwrites it instead of failing.
 */
package app.dictionary.db;

import app.entities.SavedCommunicationEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class Insert extends EntityInsertionAdapter {

    public Insert(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // bind fills the seven placeholders in this column order: id, from, to, name, date,
        // auto_saved, is_deleted.
        return "INSERT OR REPLACE INTO `saved_communication` (`id`,`from`,`to`,`name`,`date`,`auto_saved`,`is_deleted`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object entity) {
        final SavedCommunicationEntity value = (SavedCommunicationEntity)entity;
        // Each nullable field gets an explicit bindNull, so every placeholder carries a value
        // taken from this entity.
        if (value.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, value.id.intValue());
        }
        if (value.from == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.from);
        }
        if (value.to == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.to);
        }
        if (value.name == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.name);
        }
        statement.bindLong(5, value.date);
        // Booleans are stored as integers, true as 1 and false as 0, which is what the DAO's
        // filters auto_saved = 0 and is_deleted = 0 compare against.
        statement.bindLong(6,  value.isAutoSaved ? 1L : 0L);
        statement.bindLong(7,  value.isDeleted ? 1L : 0L);
    }
}
