/*
 * Maps the favourites query behind observeSavedCommunications into TranslationHistoryEntity lists,
 * once per emission of the Flow. The same bound query serves every re-run after a change to
 * translation_history, which is why it is released in finalize and not at the end of call.
 */
package app.dictionary.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.entities.TranslationHistoryEntity;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

public final class GetFavouritesCallable implements Callable {
    public final TranslationHistoryDao dao;
    public final RoomSQLiteQuery statement;

    public GetFavouritesCallable(TranslationHistoryDao dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        TranslationHistoryDao dao = this.dao;
        // The cursor is closed in finally, so an exception while mapping does not leave it open.
        Cursor m = androidx.room.util.DBUtil.query(dao.database, this.statement, false, null);
        try {
            // Indexes are found by column name once per run; a missing column throws
            // IllegalArgumentException before the list is built.
            int v = CursorUtil.getColumnIndexOrThrow(m, "id");
            int v2 = CursorUtil.getColumnIndexOrThrow(m, "type");
            int v3 = CursorUtil.getColumnIndexOrThrow(m, "from");
            int v4 = CursorUtil.getColumnIndexOrThrow(m, "from_display");
            int v5 = CursorUtil.getColumnIndexOrThrow(m, "identified_language");
            int v6 = CursorUtil.getColumnIndexOrThrow(m, "to");
            int v7 = CursorUtil.getColumnIndexOrThrow(m, "to_display");
            int v8 = CursorUtil.getColumnIndexOrThrow(m, "source");
            int v9 = CursorUtil.getColumnIndexOrThrow(m, "result");
            int v10 = CursorUtil.getColumnIndexOrThrow(m, "date");
            int v11 = CursorUtil.getColumnIndexOrThrow(m, "is_favourite");
            int v12 = CursorUtil.getColumnIndexOrThrow(m, "is_deleted");
            int v13 = CursorUtil.getColumnIndexOrThrow(m, "communication_id");
            // Capacity equals the row count; with no favourites the list is empty, not null.
            ArrayList arrayList2 = new ArrayList(m.getCount());
            while (m.moveToNext()) {
                Integer valueOf = m.isNull(v) ? null : Integer.valueOf(m.getInt(v));
                int i = m.getInt(v2);
                // Throws NullPointerException if converter is null before the static type mapping
                // runs.
                dao.converter.getClass();
                int b = AdUtils.mapLoadType(i);
                String string = m.isNull(v3) ? null : m.getString(v3);
                String string2 = m.isNull(v4) ? null : m.getString(v4);
                String string3 = m.isNull(v5) ? null : m.getString(v5);
                String string4 = m.isNull(v6) ? null : m.getString(v6);
                String string5 = m.isNull(v7) ? null : m.getString(v7);
                String string6 = m.isNull(v8) ? null : m.getString(v8);
                String string7 = m.isNull(v9) ? null : m.getString(v9);
                // The query's WHERE keeps is_favourite at 1, so that flag is always true here,
                // while is_deleted can be either, since the query does not filter on it; a NULL
                // communication_id stays null.
                arrayList2.add(new TranslationHistoryEntity(valueOf, b, string, string2, string3, string4, string5, string6, string7, m.getLong(v10), m.getInt(v11) != 0, m.getInt(v12) != 0, m.isNull(v13) ? null : Integer.valueOf(m.getInt(v13))));
            }
            return arrayList2;
        } finally {
            m.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
