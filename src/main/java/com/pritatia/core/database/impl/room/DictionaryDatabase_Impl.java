/*
 * Implements DictionaryDatabase on Room with a single `dictionary` table at schema version 1.
 * createOpenHelper sets up a delegate that creates, drops, validates and opens the schema and
 * passes the configuration to the factory. createInvalidationTracker watches that table, and
 * getDictionaryDao lazily builds one shared DAO. clearAllTables empties the table inside a
 * transaction and then compacts the file. When the database opens, onOpen stores it on this
 * instance, which makes it available to the base class's transaction methods.
 */
package com.pritatia.core.database.impl.room;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dictionary.db.DictionaryDao;
import app.dictionary.db.DictionaryDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

public final class DictionaryDatabase_Impl extends DictionaryDatabase {
    /**
     * Built at most once, by getDictionaryDao; it is volatile so that a thread reading it without
     * the lock sees a fully built instance.
     */
    public volatile DictionaryDaoImpl dictionaryDao;

    @Override
    public final androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version; the two strings passed after the delegate are the identity
        // hash, which must equal the value createAllTables writes, and the legacy hash.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // Creates the schema and stores its identity hash.
            @Override
            public final void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // local_id is the autoincrement key, so an insert without it gets the next id;
                // only id, text, is_favourite and language are NOT NULL. IF NOT EXISTS lets this
                // run against a file that already has the table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `dictionary` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT NOT NULL, `text` TEXT NOT NULL, `lexical_category` TEXT, `semantic_classes` TEXT, `phonetic_spelling` TEXT, `dialects` TEXT, `audio_files` TEXT, `definitions` TEXT, `derivatives` TEXT, `synonyms` TEXT, `antonyms` TEXT, `rhymes` TEXT, `examples` TEXT, `is_favourite` INTEGER NOT NULL, `language` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // OR REPLACE leaves a single row with id 42 even when this runs again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '81683ecdb0656f4e3c8f826818ca20b6')");
            }

            @Override
            public final void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Removes FTS sync triggers before migrating; this schema declares no FTS table.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            // Drops all tables.
            @Override
            public final void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `dictionary`");
                DictionaryDatabase_Impl dictionaryDatabase_Impl = DictionaryDatabase_Impl.this;
                List list = dictionaryDatabase_Impl.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        dictionaryDatabase_Impl.mCallbacks.get(i).getClass();
                        i++;
                    }
                }
            }

            @Override
            public final void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
                DictionaryDatabase_Impl dictionaryDatabase_Impl = DictionaryDatabase_Impl.this;
                // Stored before the invalidation tracker and the callbacks run, so both work on
                // the database that has just been opened.
                dictionaryDatabase_Impl.mDatabase = db;
                dictionaryDatabase_Impl.internalInitInvalidationTracker(db);
                List list = dictionaryDatabase_Impl.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Callbacks are called in list order, all with the same database.
                        dictionaryDatabase_Impl.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                DictionaryDatabase_Impl dictionaryDatabase_Impl = DictionaryDatabase_Impl.this;
                List list = dictionaryDatabase_Impl.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        dictionaryDatabase_Impl.mCallbacks.get(i).getClass();
                    }
                }
            }

            // Checks that the stored table matches the entity's expected schema.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // One entry for each column of the CREATE statement, sixteen in all.
                HashMap hashMap = new HashMap(16);
                // The arguments are name, affinity, not-null flag, primary-key position, default
                // value and creation source. local_id is the only column with a key position, 1,
                // and it is nullable because its INTEGER PRIMARY KEY is declared without NOT NULL.
                hashMap.put("local_id", new androidx.room.util.TableInfo.Column("local_id", "INTEGER", false, 1, null, 1));
                hashMap.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 0, null, 1));
                hashMap.put("text", new androidx.room.util.TableInfo.Column("text", "TEXT", true, 0, null, 1));
                hashMap.put("lexical_category", new androidx.room.util.TableInfo.Column("lexical_category", "TEXT", false, 0, null, 1));
                hashMap.put("semantic_classes", new androidx.room.util.TableInfo.Column("semantic_classes", "TEXT", false, 0, null, 1));
                hashMap.put("phonetic_spelling", new androidx.room.util.TableInfo.Column("phonetic_spelling", "TEXT", false, 0, null, 1));
                hashMap.put("dialects", new androidx.room.util.TableInfo.Column("dialects", "TEXT", false, 0, null, 1));
                hashMap.put("audio_files", new androidx.room.util.TableInfo.Column("audio_files", "TEXT", false, 0, null, 1));
                hashMap.put("definitions", new androidx.room.util.TableInfo.Column("definitions", "TEXT", false, 0, null, 1));
                hashMap.put("derivatives", new androidx.room.util.TableInfo.Column("derivatives", "TEXT", false, 0, null, 1));
                hashMap.put("synonyms", new androidx.room.util.TableInfo.Column("synonyms", "TEXT", false, 0, null, 1));
                hashMap.put("antonyms", new androidx.room.util.TableInfo.Column("antonyms", "TEXT", false, 0, null, 1));
                hashMap.put("rhymes", new androidx.room.util.TableInfo.Column("rhymes", "TEXT", false, 0, null, 1));
                hashMap.put("examples", new androidx.room.util.TableInfo.Column("examples", "TEXT", false, 0, null, 1));
                hashMap.put("is_favourite", new androidx.room.util.TableInfo.Column("is_favourite", "INTEGER", true, 0, null, 1));
                hashMap.put("language", new androidx.room.util.TableInfo.Column("language", "TEXT", true, 0, null, 1));
                // Empty foreign-key and index sets, so validation passes only if the table has
                // neither.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                androidx.room.util.TableInfo expected = new androidx.room.util.TableInfo("dictionary", hashMap, hashSet, hashSet2);
                // Reads the actual columns, keys and indices of `dictionary` from the opened file.
                androidx.room.util.TableInfo found = androidx.room.util.TableInfo.read(db, "dictionary");
                // Any difference, such as a missing column or a changed nullability, fails
                // validation, and the message gives both table descriptions along with the entity
                // class.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "dictionary(com.pritatia.core.database.impl.room.entity.DictionaryEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "81683ecdb0656f4e3c8f826818ca20b6", "5802f7da5ef753fbd9aa17f003317852");
        Context context = configuration.context;
        // Throws if the configuration carries no context, before any helper is built.
        Intrinsics.checkNotNullParameter(context, "context");
        // Builds the helper from the configuration's context and name; false is passed for the
        // helper's last two options.
        return configuration.sqliteOpenHelperFactory.create(new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(context, configuration.name, openCallback, false, false));
    }

    @Override
    public final androidx.room.InvalidationTracker createInvalidationTracker() {
        // Only `dictionary` is observed; the two empty maps mean there are no shadow tables and no
        // views.
        return new androidx.room.InvalidationTracker(this, new HashMap(0), new HashMap(0), "dictionary");
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // This database has no automatic migrations, so the list is empty.
        return Arrays.asList(new androidx.room.migration.Migration[0]);
    }

    @Override
    public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // DictionaryDao needs no type converters, so its list is empty.
        hashMap.put(DictionaryDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final DictionaryDao getDictionaryDao() {
        DictionaryDaoImpl dictionaryDaoImpl;
        // Fast path: once the DAO exists, it is returned without taking the lock.
        DictionaryDaoImpl dictionaryDaoImpl2 = this.dictionaryDao;
        if (dictionaryDaoImpl2 != null) {
            return dictionaryDaoImpl2;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads racing on first use still build only
            // one DAO.
            if (this.dictionaryDao == null) {
                this.dictionaryDao = new DictionaryDaoImpl(this);
            }
            dictionaryDaoImpl = this.dictionaryDao;
        }
        return dictionaryDaoImpl;
    }

    @Override
    public final void clearAllTables() {
        // Throws on the main thread, because the delete, the checkpoint and VACUUM below all
        // block.
        assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Foreign keys are checked at commit, so the order of the deletes does not matter.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            db.execSQL("DELETE FROM `dictionary`");
            setTransactionSuccessful();
        } finally {
            // Runs even if the delete throws; the transaction is ended before any cleanup.
            endTransaction();
            // A full WAL checkpoint writes the deletion into the main database file; the returned
            // cursor is closed at once.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when this call was nested
            // in an outer transaction that is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
