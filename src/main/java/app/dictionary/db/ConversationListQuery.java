/*
 * Runs a prepared query once and maps each row to a SavedCommunicationEntity, returning them in an
 * ArrayList. After the rows are read, the RoomSQLiteQuery is released. The query then goes back to
 * Room's pool, so each instance serves a single call.
 */
package app.dictionary.db;

import android.database.Cursor;

import app.entities.SavedCommunicationEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ConversationListQuery implements Callable {
    public final androidx.room.RoomSQLiteQuery roomQuery;

    public final SavedCommunicationDao dao;

    public ConversationListQuery(SavedCommunicationDao savedCommunicationDao, androidx.room.RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = savedCommunicationDao;
        this.roomQuery = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // The false flag means the cursor is read as Room returns it, without copying it first.
        Cursor query = androidx.room.util.DBUtil.query(this.dao.__db, this.roomQuery, false, null);
        try {
            // Columns are found by name, not by position, so they can appear in any order in the
            // result. A missing column throws here, before any entity is built.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int fromIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "from");
            int toIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "to");
            int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "name");
            int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "date");
            int autoSavedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "auto_saved");
            int isDeletedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "is_deleted");
            // The list is presized to the row count. An empty result yields an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // SQL NULL in id, from, to or name becomes Java null. The flags become true for
                // any non-zero integer, so 1 is true and 0 is false.
                arrayList.add(new SavedCommunicationEntity(query.isNull(idIndex) ? null : Integer.valueOf(query.getInt(idIndex)), query.isNull(fromIndex) ? null : query.getString(fromIndex), query.isNull(toIndex) ? null : query.getString(toIndex), query.isNull(nameIndex) ? null : query.getString(nameIndex), query.getLong(dateIndex), query.getInt(autoSavedIndex) != 0, query.getInt(isDeletedIndex) != 0));
            }
            return arrayList;
        } finally {
            // The cursor is closed first. The release on the next line returns the query to Room's
            // shared pool, where a later acquire can rebind it, so it must not happen while the
            // cursor is still in use.
            query.close();
            this.roomQuery.release();
        }
    }
}
