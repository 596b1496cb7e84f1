/*
 * Runs a one-column query and collects each row's first column as a String, using null for SQL
 * NULL. Returns an ArrayList and releases the query afterwards.
 */
package app.dictionary.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FullCodeListQuery implements Callable {
    public final androidx.room.RoomSQLiteQuery roomQuery;

    public final LanguageDaoImpl dao;

    public FullCodeListQuery(LanguageDaoImpl languageDaoImpl, androidx.room.RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = languageDaoImpl;
        this.roomQuery = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        Cursor query = androidx.room.util.DBUtil.query(this.dao.__db, this.roomQuery, false, null);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // The value is read by position 0, not by name, so the query must select the
                // wanted value first. The query built in LanguageDaoImpl selects only full_code.
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query goes back to Room's pool, and this happens
            // even when reading throws.
            query.close();
            this.roomQuery.release();
        }
    }
}
