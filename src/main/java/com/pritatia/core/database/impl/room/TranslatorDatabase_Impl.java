/*
 * Room's generated implementation of TranslatorDatabase, which creates, opens, checks and empties
 * a SQLite database with four tables: saved_communication, recent_language, translation_history
 * and language. createOpenHelper supplies a RoomOpenHelper delegate, which creates and drops the
 * tables, validates the on-disk schema against expected TableInfo descriptions and prepares each
 * connection when it opens. The four DAO getters build their DAO lazily, once per database
 * instance. These DAOs share the mDatabase connection that onOpen stores and the invalidation
 * tracker over the table names listed in createInvalidationTracker. clearAllTables empties every
 * table inside one transaction and then compacts the file.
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

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.dictionary.db.CommunicationDao;
import app.dictionary.db.ConversationDao;
import app.dictionary.db.LanguageDao;
import app.dictionary.db.LanguageDaoImpl;
import app.dictionary.db.RecentLanguageDao;
import app.dictionary.db.RecentLanguageDaoImpl;
import app.dictionary.db.SavedCommunicationDao;
import app.dictionary.db.TranslationHistoryDao;

import androidx.room.util.DBUtil;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.Migration;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class TranslatorDatabase_Impl extends TranslatorDatabase {
    /**
     * Each of the four volatile fields caches one DAO instance. The field names do not match the
     * types they hold, so check the getter that reads a field before changing it. Volatile is
     * required so that a thread taking the unlocked fast path in a getter sees a fully constructed
     * DAO.
     */
    public volatile TranslationHistoryDao savedCommunicationDao;
    public volatile SavedCommunicationDao recentLanguageDao;
    public volatile RecentLanguageDaoImpl translationHistoryDao;
    public volatile LanguageDaoImpl languageDao;
    public static final int placeholder = 0;

    @Override
    public final CommunicationDao getTranslationDao() {
        if(this.savedCommunicationDao != null) {
            return this.savedCommunicationDao;
        } else {
            synchronized(this) {
                CommunicationDao result;
                if(this.savedCommunicationDao != null) {
                    result = this.savedCommunicationDao;
                } else {
                    TranslationHistoryDao dao = new TranslationHistoryDao(this);
                    this.savedCommunicationDao = dao;
                    result = dao;
                }

                return result;
            }
        }
    }

    @Override
    public final RecentLanguageDao getSavedCommunicationDao() {
        if(this.translationHistoryDao != null) {
            return this.translationHistoryDao;
        } else {
            synchronized(this) {
                RecentLanguageDao result;
                if(this.translationHistoryDao != null) {
                    result = this.translationHistoryDao;
                } else {
                    RecentLanguageDaoImpl dao = new RecentLanguageDaoImpl(this);
                    this.translationHistoryDao = dao;
                    result = dao;
                }

                return result;
            }
        }
    }

    @Override
    public final LanguageDao getTranslationHistoryDao() {
        if(this.languageDao != null) {
            return this.languageDao;
        } else {
            synchronized(this) {
                LanguageDao result;
                if(this.languageDao != null) {
                    result = this.languageDao;
                } else {
                    LanguageDaoImpl dao = new LanguageDaoImpl(this);
                    this.languageDao = dao;
                    result = dao;
                }

                return result;
            }
        }
    }

    @Override
    public final ConversationDao getLanguageDao() {
        if(this.recentLanguageDao != null) {
            return this.recentLanguageDao;
        } else {
            synchronized(this) {
                ConversationDao result;
                if(this.recentLanguageDao != null) {
                    result = this.recentLanguageDao;
                } else {
                    SavedCommunicationDao dao = new SavedCommunicationDao(this);
                    this.recentLanguageDao = dao;
                    result = dao;
                }

                return result;
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "saved_communication", "recent_language", "translation_history", "language");
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(CommunicationDao.class, Collections.emptyList());
        converters.put(ConversationDao.class, Collections.emptyList());
        converters.put(RecentLanguageDao.class, Collections.emptyList());
        converters.put(LanguageDao.class, Collections.emptyList());
        return converters;
    }

    @Override
    public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate carries schema version 7. The first hash string passed after the delegate
        // is the same identity hash that createAllTables writes into room_master_table. Room
        // compares the stored hash with it when the database opens, so a schema change without a
        // version and hash update fails at open.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // The translation_history table references saved_communication.id with ON DELETE
                // CASCADE. Deleting a saved communication therefore also deletes its history rows,
                // but only on connections where onOpen has enabled foreign keys.
                db.execSQL("CREATE TABLE IF NOT EXISTS `saved_communication` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `from` TEXT NOT NULL, `to` TEXT NOT NULL, `name` TEXT NOT NULL, `date` INTEGER NOT NULL, `auto_saved` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `recent_language` (`full_code` TEXT NOT NULL, `code_alpha_1` TEXT, `test_word_for_syntezis` TEXT, `english_name` TEXT, `flag_path` TEXT, `code_name` TEXT, `date` INTEGER NOT NULL, PRIMARY KEY(`full_code`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `translation_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` INTEGER NOT NULL, `from` TEXT NOT NULL, `from_display` TEXT NOT NULL, `identified_language` TEXT NOT NULL, `to` TEXT NOT NULL, `to_display` TEXT NOT NULL, `source` TEXT NOT NULL, `result` TEXT NOT NULL, `date` INTEGER NOT NULL, `is_favourite` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `communication_id` INTEGER, FOREIGN KEY(`communication_id`) REFERENCES `saved_communication`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // This is a non-unique index on the foreign-key column. onValidateSchema expects
                // exactly this name, column and ASC order.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_translation_history_communication_id` ON `translation_history` (`communication_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `language` (`full_code` TEXT NOT NULL, `code_alpha_1` TEXT, `test_word_for_syntezis` TEXT, `english_name` TEXT, `flag_path` TEXT, `code_name` TEXT, PRIMARY KEY(`full_code`))");
                // The single row with id 42 holds the identity hash that Room reads back on later
                // opens to detect a changed schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '80e9375917d28d63e4cb3b9c479d2c46')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `saved_communication`");
                db.execSQL("DROP TABLE IF EXISTS `recent_language`");
                db.execSQL("DROP TABLE IF EXISTS `translation_history`");
                db.execSQL("DROP TABLE IF EXISTS `language`");
                TranslatorDatabase_Impl database = TranslatorDatabase_Impl.this;
                List callbacks = database.mCallbacks;
                if(callbacks != null) {
                    int size = callbacks.size();
                    // The callbacks' destructive-migration hook is empty; only the null check remains.
                    for(int i = 0; i < size; i++) {
                        database.mCallbacks.get(i).getClass();
                    }
                }

            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                TranslatorDatabase_Impl database = TranslatorDatabase_Impl.this;
                List callbacks = database.mCallbacks;
                if(callbacks != null) {
                    int size = callbacks.size();
                    // The callbacks' onCreate hook is empty; only the null check remains.
                    for(int i = 0; i < size; i++) {
                        database.mCallbacks.get(i).getClass();
                    }
                }

            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                TranslatorDatabase_Impl database = TranslatorDatabase_Impl.this;
                database.mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                TranslatorDatabase_Impl.this.internalInitInvalidationTracker(db);
                List callbacks = TranslatorDatabase_Impl.this.mCallbacks;
                if(callbacks != null) {
                    int size = callbacks.size();
                    for(int i = 0; i < size; i++) {
                        TranslatorDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }

            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> savedCommunicationColumns = new HashMap<>(7);
                // The fourth argument marks primary key position: 1 for the key column, 0
                // otherwise; the third argument is the NOT NULL flag and must match the CREATE
                // statement.
                savedCommunicationColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                // The id column above is not NOT NULL in its CREATE statement, so its flag is
                // false. Every column declared NOT NULL in that statement, like this one, gets
                // true.
                savedCommunicationColumns.put("from", new TableInfo.Column("from", "TEXT", true, 0, null, 1));
                savedCommunicationColumns.put("to", new TableInfo.Column("to", "TEXT", true, 0, null, 1));
                savedCommunicationColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                savedCommunicationColumns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                savedCommunicationColumns.put("auto_saved", new TableInfo.Column("auto_saved", "INTEGER", true, 0, null, 1));
                savedCommunicationColumns.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
                // An empty set is still compared, so an extra foreign key or index on the real
                // saved_communication table would also fail validation.
                HashSet<TableInfo.ForeignKey> savedCommunicationForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> savedCommunicationIndices = new HashSet<>(0);
                TableInfo savedCommunicationExpected = new TableInfo("saved_communication", savedCommunicationColumns, savedCommunicationForeignKeys, savedCommunicationIndices);
                TableInfo savedCommunicationFound = TableInfo.read(db, "saved_communication");
                if(!savedCommunicationExpected.equals(savedCommunicationFound)) {
                    String message = "saved_communication(com.pritatia.core.database.impl.room.entity.SavedCommunicationEntity).\n Expected:\n" + savedCommunicationExpected + "\n Found:\n" + savedCommunicationFound;
                    return new RoomOpenHelper.ValidationResult(false, message);
                } else {
                    // recent_language has the same columns as language plus a NOT NULL date. Its
                    // primary key is full_code alone, at position 1.
                    HashMap<String, TableInfo.Column> recentLanguageColumns = new HashMap<>(7);
                    recentLanguageColumns.put("full_code", new TableInfo.Column("full_code", "TEXT", true, 1, null, 1));
                    recentLanguageColumns.put("code_alpha_1", new TableInfo.Column("code_alpha_1", "TEXT", false, 0, null, 1));
                    recentLanguageColumns.put("test_word_for_syntezis", new TableInfo.Column("test_word_for_syntezis", "TEXT", false, 0, null, 1));
                    recentLanguageColumns.put("english_name", new TableInfo.Column("english_name", "TEXT", false, 0, null, 1));
                    recentLanguageColumns.put("flag_path", new TableInfo.Column("flag_path", "TEXT", false, 0, null, 1));
                    recentLanguageColumns.put("code_name", new TableInfo.Column("code_name", "TEXT", false, 0, null, 1));
                    recentLanguageColumns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                    HashSet<TableInfo.ForeignKey> recentLanguageForeignKeys = new HashSet<>(0);
                    HashSet<TableInfo.Index> recentLanguageIndices = new HashSet<>(0);
                    TableInfo recentLanguageExpected = new TableInfo("recent_language", recentLanguageColumns, recentLanguageForeignKeys, recentLanguageIndices);
                    TableInfo recentLanguageFound = TableInfo.read(db, "recent_language");
                    if(!recentLanguageExpected.equals(recentLanguageFound)) {
                        String message = "recent_language(com.pritatia.core.database.impl.room.entity.RecentLanguageEntity).\n Expected:\n" + recentLanguageExpected + "\n Found:\n" + recentLanguageFound;
                        return new RoomOpenHelper.ValidationResult(false, message);
                    } else {
                        // The capacity of 13 equals the number of columns declared in the
                        // translation_history CREATE statement.
                        HashMap<String, TableInfo.Column> historyColumns = new HashMap<>(13);
                        historyColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                        historyColumns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                        historyColumns.put("from", new TableInfo.Column("from", "TEXT", true, 0, null, 1));
                        historyColumns.put("from_display", new TableInfo.Column("from_display", "TEXT", true, 0, null, 1));
                        historyColumns.put("identified_language", new TableInfo.Column("identified_language", "TEXT", true, 0, null, 1));
                        historyColumns.put("to", new TableInfo.Column("to", "TEXT", true, 0, null, 1));
                        historyColumns.put("to_display", new TableInfo.Column("to_display", "TEXT", true, 0, null, 1));
                        historyColumns.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
                        historyColumns.put("result", new TableInfo.Column("result", "TEXT", true, 0, null, 1));
                        historyColumns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                        historyColumns.put("is_favourite", new TableInfo.Column("is_favourite", "INTEGER", true, 0, null, 1));
                        historyColumns.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
                        historyColumns.put("communication_id", new TableInfo.Column("communication_id", "INTEGER", false, 0, null, 1));
                        HashSet<TableInfo.ForeignKey> historyForeignKeys = new HashSet<>(1);
                        // The arguments are the parent table, the delete action, the update
                        // action, the child columns and the parent columns. They must match the
                        // FOREIGN KEY clause in createAllTables, which sets CASCADE on delete and
                        // NO ACTION on update.
                        historyForeignKeys.add(new TableInfo.ForeignKey("saved_communication", "CASCADE", "NO ACTION", Arrays.asList(new String[]{"communication_id"}), Arrays.asList(new String[]{"id"})));
                        HashSet<TableInfo.Index> historyIndices = new HashSet<>(1);
                        // A non-unique index with one column in ascending order, matching the
                        // CREATE INDEX statement.
                        historyIndices.add(new TableInfo.Index("index_translation_history_communication_id", false, Arrays.asList(new String[]{"communication_id"}), Arrays.asList(new String[]{"ASC"})));
                        TableInfo historyExpected = new TableInfo("translation_history", historyColumns, historyForeignKeys, historyIndices);
                        TableInfo historyFound = TableInfo.read(db, "translation_history");
                        if(!historyExpected.equals(historyFound)) {
                            String message = "translation_history(com.pritatia.core.database.impl.room.entity.TranslationHistoryEntity).\n Expected:\n" + historyExpected + "\n Found:\n" + historyFound;
                            return new RoomOpenHelper.ValidationResult(false, message);
                        } else {
                            HashMap<String, TableInfo.Column> languageColumns = new HashMap<>(6);
                            languageColumns.put("full_code", new TableInfo.Column("full_code", "TEXT", true, 1, null, 1));
                            languageColumns.put("code_alpha_1", new TableInfo.Column("code_alpha_1", "TEXT", false, 0, null, 1));
                            languageColumns.put("test_word_for_syntezis", new TableInfo.Column("test_word_for_syntezis", "TEXT", false, 0, null, 1));
                            languageColumns.put("english_name", new TableInfo.Column("english_name", "TEXT", false, 0, null, 1));
                            languageColumns.put("flag_path", new TableInfo.Column("flag_path", "TEXT", false, 0, null, 1));
                            languageColumns.put("code_name", new TableInfo.Column("code_name", "TEXT", false, 0, null, 1));
                            HashSet<TableInfo.ForeignKey> languageForeignKeys = new HashSet<>(0);
                            HashSet<TableInfo.Index> languageIndices = new HashSet<>(0);
                            TableInfo languageExpected = new TableInfo("language", languageColumns, languageForeignKeys, languageIndices);
                            TableInfo languageFound = TableInfo.read(db, "language");
                            // language is the last table checked. A mismatch here gives the same
                            // kind of message as the other tables, and a match returns a valid
                            // result with no message.
                            return !languageExpected.equals(languageFound) ? new RoomOpenHelper.ValidationResult(false, "language(com.pritatia.core.database.impl.room.entity.LanguageEntity).\n Expected:\n" + languageExpected + "\n Found:\n" + languageFound) : new RoomOpenHelper.ValidationResult(true, null);
                        }
                    }
                }
            }
        }, "80e9375917d28d63e4cb3b9c479d2c46", "48a20ae3586db64cf723f2fba1b3c14e");
        Context context = config.context;
        // Throws if the configuration's context is null, before any open helper is built.
        Intrinsics.checkNotNullParameter(context, "context");
        // The trailing falses are passed as the configuration's final flags alongside the database
        // name and the Room open helper callback.
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, config.name, openHelper, false, false);
        // The actual helper comes from the factory held in the configuration, so the configuration
        // decides which SQLite implementation opens the file.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Foreign keys are checked at commit, so the order of the deletes does not matter.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // With foreign keys on, this delete also cascades to translation_history rows that
            // point to a deleted communication. The later delete then removes the remaining rows,
            // including those whose communication_id is null.
            db.execSQL("DELETE FROM `saved_communication`");
            db.execSQL("DELETE FROM `recent_language`");
            db.execSQL("DELETE FROM `translation_history`");
            db.execSQL("DELETE FROM `language`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If clearAllTables was called while an outer
            // transaction was still open, inTransaction is true and compaction is skipped.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
