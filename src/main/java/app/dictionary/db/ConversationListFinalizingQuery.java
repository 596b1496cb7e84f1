/*
 * Runs a prepared query and turns each cursor row into a SavedCommunicationEntity, returning them
 * in an ArrayList. The query comes from the constructor, and the database comes from the DAO's
 * __db field. Each call() closes its own cursor but leaves the RoomSQLiteQuery held, so the same
 * instance can run its query more than once.
 */
package app.dictionary.db;

import android.database.Cursor;

import app.entities.SavedCommunicationEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ConversationListFinalizingQuery implements Callable {
    public final androidx.room.RoomSQLiteQuery roomQuery;

    public final SavedCommunicationDao dao;

    public ConversationListFinalizingQuery(SavedCommunicationDao savedCommunicationDao, androidx.room.RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = savedCommunicationDao;
        this.roomQuery = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // The false flag makes Room use the cursor as returned instead of copying it first. Rows
        // are read straight from this cursor.
        Cursor query = androidx.room.util.DBUtil.query(this.dao.__db, this.roomQuery, false, null);
        try {
            // Each index is looked up once, by name, before the loop, and every row reuses it. If
            // a column is missing, getColumnIndexOrThrow throws before any row is read.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int fromIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "from");
            int toIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "to");
            int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "name");
            int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "date");
            int autoSavedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "auto_saved");
            int isDeletedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "is_deleted");
            // The capacity equals the row count. A query with no rows gives an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Text and id columns are checked with isNull, so SQL NULL becomes Java null
                // rather than a default value. The two flags are true for any non-zero value:
                // auto_saved 1 gives true and 0 gives false. date is read as a primitive long.
                arrayList.add(new SavedCommunicationEntity(query.isNull(idIndex) ? null : Integer.valueOf(query.getInt(idIndex)), query.isNull(fromIndex) ? null : query.getString(fromIndex), query.isNull(toIndex) ? null : query.getString(toIndex), query.isNull(nameIndex) ? null : query.getString(nameIndex), query.getLong(dateIndex), query.getInt(autoSavedIndex) != 0, query.getInt(isDeletedIndex) != 0));
            }
            return arrayList;
        } finally {
            // The cursor is closed in finally, so it is closed whether the mapping succeeds or
            // throws. The query itself stays held for the next call.
            query.close();
        }
    }

    // The query is released only once this callable is no longer referenced.
    @Override
    public final void finalize() {
        this.roomQuery.release();
    }
}
