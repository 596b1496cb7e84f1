/*
 * Declares the translator Room database. A shared list of migrations upgrades its schema one
 * version at a time from 1 to 7, and four abstract getters expose its DAOs, which a concrete
 * subclass must supply.
 */
package com.pritatia.core.database.impl.room;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.dictionary.db.CommunicationDao;
import app.dictionary.db.ConversationDao;
import app.dictionary.db.LanguageDao;
import app.dictionary.db.RecentLanguageDao;

import androidx.room.RoomDatabase;

public abstract class TranslatorDatabase extends RoomDatabase {
    // Schema migrations from version 1 up to version 7.
    public static final List<androidx.room.migration.Migration> migrations = CollectionsKt.listOf(new androidx.room.migration.Migration[]{new androidx.room.migration.Migration(1, 2) {
        // Steps are chained by version, so a file at version 3 would take 3 to 4, 4 to 5, 5 to 6
        // and 6 to 7 in turn.
        @Override
        public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            // A NOT NULL column needs a DEFAULT when it is added, so every existing history row
            // gets 0 here.
            db.execSQL("ALTER TABLE translation_history ADD COLUMN is_deleted INTEGER NOT NULL DEFAULT 0;");
        }
    }, new androidx.room.migration.Migration(2, 3) {
        @Override
        public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE saved_communication ADD COLUMN auto_saved INTEGER NOT NULL DEFAULT 0;");
        }
    }, new androidx.room.migration.Migration(3, 4) {
        @Override
        public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            // This step adds two columns, and each existing row gets an empty string for both.
            db.execSQL("ALTER TABLE translation_history ADD COLUMN identified_language TEXT NOT NULL DEFAULT '';");
            db.execSQL("ALTER TABLE translation_history ADD COLUMN from_display TEXT NOT NULL DEFAULT '';");
        }
    }, new androidx.room.migration.Migration(4, 5) {
        @Override
        public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE translation_history ADD COLUMN to_display TEXT NOT NULL DEFAULT '';");
        }
    }, new androidx.room.migration.Migration(5, 6) {
        @Override
        public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE saved_communication ADD COLUMN is_deleted INTEGER NOT NULL DEFAULT 0;");
        }
    }, new androidx.room.migration.Migration(6, 7) {
        @Override
        public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            // Runs without IF NOT EXISTS, so the step fails if a language table is already
            // present; full_code is the primary key.
            db.execSQL("CREATE TABLE language (full_code TEXT NOT NULL, code_alpha_1 TEXT, test_word_for_syntezis TEXT, english_name TEXT, flag_path TEXT, code_name TEXT, PRIMARY KEY(full_code));");
        }
    }});

    /**
     * Each of the four getters returns the DAO type in its signature, which differs from the type
     * in its name; this one returns a LanguageDao.
     */
    public abstract LanguageDao getTranslationHistoryDao();

    public abstract RecentLanguageDao getSavedCommunicationDao();

    public abstract CommunicationDao getTranslationDao();

    public abstract ConversationDao getLanguageDao();
}
