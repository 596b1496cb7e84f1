/*
 * Inserts one recent language inside a transaction, through the insertion adapter shared by the
 * DAO, and returns Unit.
 */
package app.dictionary.db;

import app.entities.RecentLanguageEntity;

import java.util.concurrent.Callable;

public final class RecentLanguageInsertCallable implements Callable {
    public final RecentLanguageEntity recentLanguage;

    public final RecentLanguageDaoImpl dao;

    public RecentLanguageInsertCallable(RecentLanguageDaoImpl recentLanguageDaoImpl, RecentLanguageEntity recentLanguageEntity) {
        this.dao = recentLanguageDaoImpl;
        this.recentLanguage = recentLanguageEntity;
    }

    @Override
    public final Object call() {
        androidx.room.RoomDatabase roomDatabase = this.dao.__db;
        roomDatabase.beginTransaction();
        try {
            // A throwing insert skips setTransactionSuccessful, so endTransaction rolls it back.
            // When a row clashes with an existing one, the adapter's OR REPLACE rule overwrites
            // that row.
            this.dao.__insertionAdapterOfRecentLanguageEntity.insert(this.recentLanguage);
            roomDatabase.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
