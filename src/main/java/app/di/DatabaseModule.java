package app.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.migration.Migration;

import com.pritatia.core.database.impl.room.DictionaryDatabase;
import com.pritatia.core.database.impl.room.TranslatorDatabase;

import app.dictionary.db.CommunicationDao;
import app.dictionary.db.ConversationDao;
import app.dictionary.db.DictionaryDao;
import app.dictionary.db.LanguageDao;
import app.dictionary.db.RecentLanguageDao;

/**
 * Builds the app's two Room databases once, from the application context, and hands out their
 * DAOs: TranslatorDatabase (version 7: translation_history, saved_communication, recent_language,
 * language), opened with the 1 to 7 migrations it declares, and DictionaryDatabase (version 1:
 * dictionary). The DAO getters of TranslatorDatabase carry other tables' names; the methods here
 * name each DAO by its table.
 */
public final class DatabaseModule {
    /**
     * These are the database file names on the device. Renaming one makes Room open a new, empty
     * database and leaves the old file in place.
     */
    public static final String TRANSLATOR_DATABASE_NAME = "translator_database";
    public static final String DICTIONARY_DATABASE_NAME = "dictionary_database";

    public final TranslatorDatabase translatorDatabase;
    public final DictionaryDatabase dictionaryDatabase;

    public DatabaseModule(Context context) {
        // Room keeps this context for the database's lifetime. Unlike DataModule, there is no
        // fallback if it is null.
        Context appContext = context.getApplicationContext();
        this.translatorDatabase = Room.databaseBuilder(appContext, TranslatorDatabase.class, TRANSLATOR_DATABASE_NAME)
                .addMigrations(TranslatorDatabase.migrations.toArray(new Migration[0]))
                .build();
        // No migrations are given, so any version change of this database needs them added here.
        this.dictionaryDatabase = Room.databaseBuilder(appContext, DictionaryDatabase.class, DICTIONARY_DATABASE_NAME)
                .build();
    }

    /**
     * translation_history: the translator's history, favourites and conversation messages.
     */
    public CommunicationDao translationHistoryDao() {
        return translatorDatabase.getTranslationDao();
    }

    /**
     * saved_communication: the conversations.
     */
    public ConversationDao savedCommunicationDao() {
        return translatorDatabase.getLanguageDao();
    }

    /**
     * recent_language: the five languages chosen last.
     */
    public RecentLanguageDao recentLanguageDao() {
        return translatorDatabase.getSavedCommunicationDao();
    }

    /**
     * language: the cached list of the translation service's languages.
     */
    public LanguageDao languageDao() {
        return translatorDatabase.getTranslationHistoryDao();
    }

    /**
     * dictionary: looked-up dictionary entries and their favourite flags.
     */
    public DictionaryDao dictionaryDao() {
        return dictionaryDatabase.getDictionaryDao();
    }
}
