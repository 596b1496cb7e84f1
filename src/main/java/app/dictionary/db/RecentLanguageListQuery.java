/*
 * Runs the recent-language query once and maps each row to a RecentLanguageEntity with six text
 * fields and a long date. Returns an ArrayList in the query's order, then releases the query.
 */
package app.dictionary.db;

import android.database.Cursor;

import app.entities.RecentLanguageEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RecentLanguageListQuery implements Callable {
    public final androidx.room.RoomSQLiteQuery roomQuery;

    public final RecentLanguageDaoImpl dao;

    public RecentLanguageListQuery(RecentLanguageDaoImpl recentLanguageDaoImpl, androidx.room.RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = recentLanguageDaoImpl;
        this.roomQuery = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // The false flag means the cursor is read as returned. The rows keep the ORDER BY date
        // DESC order of the query.
        Cursor query = androidx.room.util.DBUtil.query(this.dao.__db, this.roomQuery, false, null);
        try {
            // The seven indexes are found by name before the loop, and every row reuses them. A
            // missing column throws before any row is read.
            int fullCodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "full_code");
            int codeAlpha1Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "code_alpha_1");
            int testWordIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "test_word_for_syntezis");
            int englishNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "english_name");
            int flagPathIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "flag_path");
            int codeNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "code_name");
            int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "date");
            // The capacity equals the row count. The LIMIT in the query keeps it at five or fewer.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Text columns are checked with isNull, so SQL NULL becomes Java null. date is
                // read straight into a long.
                arrayList.add(new RecentLanguageEntity(query.isNull(fullCodeIndex) ? null : query.getString(fullCodeIndex), query.isNull(codeAlpha1Index) ? null : query.getString(codeAlpha1Index), query.isNull(testWordIndex) ? null : query.getString(testWordIndex), query.isNull(englishNameIndex) ? null : query.getString(englishNameIndex), query.isNull(flagPathIndex) ? null : query.getString(flagPathIndex), query.isNull(codeNameIndex) ? null : query.getString(codeNameIndex), query.getLong(dateIndex)));
            }
            return arrayList;
        } finally {
            // The cursor is closed first. The query is then returned to Room's pool, where another
            // acquire may rebind it.
            query.close();
            this.roomQuery.release();
        }
    }
}
