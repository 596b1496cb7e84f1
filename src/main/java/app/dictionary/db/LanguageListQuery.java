/*
 * Runs a prepared query once and maps each row to a LanguageEntity with six text fields. Returns
 * them in an ArrayList, then releases the query to Room's pool.
 */
package app.dictionary.db;

import android.database.Cursor;

import app.entities.LanguageEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LanguageListQuery implements Callable {
    public final androidx.room.RoomSQLiteQuery roomQuery;

    public final LanguageDaoImpl dao;

    public LanguageListQuery(LanguageDaoImpl languageDaoImpl, androidx.room.RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = languageDaoImpl;
        this.roomQuery = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // The false flag means the cursor is read directly, not copied first.
        Cursor query = androidx.room.util.DBUtil.query(this.dao.__db, this.roomQuery, false, null);
        try {
            // Every index is resolved by column name before reading. A missing column throws here,
            // and the callable then returns no list.
            int fullCodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "full_code");
            int codeAlpha1Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "code_alpha_1");
            int testWordIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "test_word_for_syntezis");
            int englishNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "english_name");
            int flagPathIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "flag_path");
            int codeNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "code_name");
            // The capacity matches the row count. An empty table gives an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // All six columns are nullable text. An SQL NULL becomes a Java null field, not an
                // empty string.
                arrayList.add(new LanguageEntity(query.isNull(fullCodeIndex) ? null : query.getString(fullCodeIndex), query.isNull(codeAlpha1Index) ? null : query.getString(codeAlpha1Index), query.isNull(testWordIndex) ? null : query.getString(testWordIndex), query.isNull(englishNameIndex) ? null : query.getString(englishNameIndex), query.isNull(flagPathIndex) ? null : query.getString(flagPathIndex), query.isNull(codeNameIndex) ? null : query.getString(codeNameIndex)));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query is released, because release hands the query
            // back to Room's pool, where it may be rebound. Both steps run even if mapping throws.
            query.close();
            this.roomQuery.release();
        }
    }
}
