/*
 * Runs the one-shot query for a single communication's history and maps each row to a
 * TranslationHistoryEntity. Unlike the Flow-backed callables it is executed once, so it releases
 * its query in finally right after closing the cursor, returning the pooled query whether call
 * succeeds or throws.
 */
package app.dictionary.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.entities.TranslationHistoryEntity;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class GetByCommunicationIdCallable implements Callable {
    public final TranslationHistoryDao dao;
    public final RoomSQLiteQuery statement;

    public GetByCommunicationIdCallable(TranslationHistoryDao dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        TranslationHistoryDao dao = this.dao;
        RoomDatabase db = dao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        // The query arrives with communication_id already bound by getCommunication, and no
        // cancellation signal is passed here.
        Cursor query = androidx.room.util.DBUtil.query(db, roomSQLiteQuery, false, null);
        try {
            // Each index is resolved by column name before any row is read; a renamed or dropped
            // column throws IllegalArgumentException here rather than producing a half-built list.
            int v = CursorUtil.getColumnIndexOrThrow(query, "id");
            int v2 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int v3 = CursorUtil.getColumnIndexOrThrow(query, "from");
            int v4 = CursorUtil.getColumnIndexOrThrow(query, "from_display");
            int v5 = CursorUtil.getColumnIndexOrThrow(query, "identified_language");
            int v6 = CursorUtil.getColumnIndexOrThrow(query, "to");
            int v7 = CursorUtil.getColumnIndexOrThrow(query, "to_display");
            int v8 = CursorUtil.getColumnIndexOrThrow(query, "source");
            int v9 = CursorUtil.getColumnIndexOrThrow(query, "result");
            int v10 = CursorUtil.getColumnIndexOrThrow(query, "date");
            int v11 = CursorUtil.getColumnIndexOrThrow(query, "is_favourite");
            int v12 = CursorUtil.getColumnIndexOrThrow(query, "is_deleted");
            int v13 = CursorUtil.getColumnIndexOrThrow(query, "communication_id");
            ArrayList arrayList2 = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Integer valueOf = query.isNull(v) ? null : Integer.valueOf(query.getInt(v));
                int i = query.getInt(v2);
                // Throws NullPointerException if converter is null; the mapping of the stored type
                // is a static call.
                dao.converter.getClass();
                int b = AdUtils.mapLoadType(i);
                String string = query.isNull(v3) ? null : query.getString(v3);
                String string2 = query.isNull(v4) ? null : query.getString(v4);
                String string3 = query.isNull(v5) ? null : query.getString(v5);
                String string4 = query.isNull(v6) ? null : query.getString(v6);
                String string5 = query.isNull(v7) ? null : query.getString(v7);
                String string6 = query.isNull(v8) ? null : query.getString(v8);
                String string7 = query.isNull(v9) ? null : query.getString(v9);
                // Nullable columns are checked with isNull first because getInt and getString
                // would otherwise turn NULL into 0 or null inconsistently; for example, a NULL
                // communication_id stays null, and is_deleted 1 gives true.
                arrayList2.add(new TranslationHistoryEntity(valueOf, b, string, string2, string3, string4, string5, string6, string7, query.getLong(v10), query.getInt(v11) != 0, query.getInt(v12) != 0, query.isNull(v13) ? null : Integer.valueOf(query.getInt(v13))));
            }
            return arrayList2;
        } finally {
            query.close();
            // Released after the cursor is closed; a second call would run a query that has
            // already gone back to the pool, so each instance serves one execution.
            roomSQLiteQuery.release();
        }
    }
}
