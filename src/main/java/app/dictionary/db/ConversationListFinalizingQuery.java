package app.dictionary.db;

import android.database.Cursor;

import app.entities.SavedCommunicationEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps conversation rows but keeps the query alive across calls, so the observed stream can run it
 * again.
 */
public final class ConversationListFinalizingQuery implements Callable {
    public final v2.t_2 roomQuery;

    public final SavedCommunicationDao dao;

    public ConversationListFinalizingQuery(SavedCommunicationDao savedCommunicationDao, v2.t_2 roomSQLiteQuery) {
        this.dao = savedCommunicationDao;
        this.roomQuery = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // A new cursor is opened on every call against the same query.
        Cursor query = s9.a_2.p(this.dao.__db, this.roomQuery);
        try {
            int idIndex = ba.b0_2.v(query, "id");
            int fromIndex = ba.b0_2.v(query, "from");
            int toIndex = ba.b0_2.v(query, "to");
            int nameIndex = ba.b0_2.v(query, "name");
            int dateIndex = ba.b0_2.v(query, "date");
            int autoSavedIndex = ba.b0_2.v(query, "auto_saved");
            int isDeletedIndex = ba.b0_2.v(query, "is_deleted");
            // An empty result gives an empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Columns from, to and name map SQL NULL to null; auto_saved and is_deleted are
                // true for any nonzero value.
                arrayList.add(new SavedCommunicationEntity(query.isNull(idIndex) ? null : Integer.valueOf(query.getInt(idIndex)), query.isNull(fromIndex) ? null : query.getString(fromIndex), query.isNull(toIndex) ? null : query.getString(toIndex), query.isNull(nameIndex) ? null : query.getString(nameIndex), query.getLong(dateIndex), query.getInt(autoSavedIndex) != 0, query.getInt(isDeletedIndex) != 0));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here; the query must survive for later runs.
            query.close();
        }
    }

    // The query is released only once this callable is no longer referenced.
    @Override
    public final void finalize() {
        this.roomQuery.g();
    }
}
