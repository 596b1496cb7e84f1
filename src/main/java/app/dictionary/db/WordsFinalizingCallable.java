/*
 * Runs a prepared query and maps each row to a DictionaryEntity built from sixteen columns,
 * returning them in an ArrayList. Unlike a callable that releases its query after reading, call()
 * here only closes the cursor. The RoomSQLiteQuery stays held, so the same instance can run the
 * query again and build a fresh list each time. The database is reached through the DAO's __db
 * field.
 */
package app.dictionary.db;

import android.database.Cursor;

import app.entities.DictionaryEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WordsFinalizingCallable implements Callable {
    public final androidx.room.RoomSQLiteQuery roomQuery;

    public final DictionaryDaoImpl dao;

    public WordsFinalizingCallable(DictionaryDaoImpl dictionaryDaoImpl, androidx.room.RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dictionaryDaoImpl;
        this.roomQuery = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // The false flag makes Room return the cursor without copying it. Each call opens a new
        // cursor on the same held query.
        Cursor query = androidx.room.util.DBUtil.query(this.dao.__db, this.roomQuery, false, null);
        try {
            // The sixteen column indexes are resolved by name at the start of every call, before
            // the loop. A missing column throws here, and finally still closes the cursor.
            int localIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "local_id");
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int textIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "text");
            int lexicalCategoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "lexical_category");
            int semanticClassesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "semantic_classes");
            int phoneticSpellingIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "phonetic_spelling");
            int dialectsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "dialects");
            int audioFilesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "audio_files");
            int definitionsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "definitions");
            int derivativesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "derivatives");
            int synonymsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "synonyms");
            int antonymsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "antonyms");
            int rhymesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "rhymes");
            int examplesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "examples");
            int isFavouriteIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "is_favourite");
            int languageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "language");
            // The capacity matches the row count. An empty result gives an empty list, not null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // local_id becomes a nullable Integer. id, text, the eleven descriptive text
                // columns and language become Strings, each null for SQL NULL. is_favourite is
                // read without a null check and is true for any non-zero value: 1 gives true, 0
                // gives false. The arguments must stay in the order of the DictionaryEntity
                // constructor, so changing a column means changing the matching index lookup as
                // well.
                arrayList.add(new DictionaryEntity(query.isNull(localIdIndex) ? null : Integer.valueOf(query.getInt(localIdIndex)), query.isNull(idIndex) ? null : query.getString(idIndex), query.isNull(textIndex) ? null : query.getString(textIndex), query.isNull(lexicalCategoryIndex) ? null : query.getString(lexicalCategoryIndex), query.isNull(semanticClassesIndex) ? null : query.getString(semanticClassesIndex), query.isNull(phoneticSpellingIndex) ? null : query.getString(phoneticSpellingIndex), query.isNull(dialectsIndex) ? null : query.getString(dialectsIndex), query.isNull(audioFilesIndex) ? null : query.getString(audioFilesIndex), query.isNull(definitionsIndex) ? null : query.getString(definitionsIndex), query.isNull(derivativesIndex) ? null : query.getString(derivativesIndex), query.isNull(synonymsIndex) ? null : query.getString(synonymsIndex), query.isNull(antonymsIndex) ? null : query.getString(antonymsIndex), query.isNull(rhymesIndex) ? null : query.getString(rhymesIndex), query.isNull(examplesIndex) ? null : query.getString(examplesIndex), query.getInt(isFavouriteIndex) != 0, query.isNull(languageIndex) ? null : query.getString(languageIndex)));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here, on success or on exception. The query is left
            // unreleased so a later call can reuse it.
            query.close();
        }
    }

    // The query is released only once this callable is no longer referenced.
    @Override
    public final void finalize() {
        this.roomQuery.release();
    }
}
