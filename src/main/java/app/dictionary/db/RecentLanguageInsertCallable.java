package app.dictionary.db;

import app.entities.RecentLanguageEntity;

import java.util.concurrent.Callable;

/**
 * Inserts or replaces one recent language row inside its own transaction.
 */
public final class RecentLanguageInsertCallable implements Callable {
    public final RecentLanguageEntity recentLanguage;

    public final RecentLanguageDaoImpl dao;

    public RecentLanguageInsertCallable(RecentLanguageDaoImpl recentLanguageDaoImpl, RecentLanguageEntity recentLanguageEntity) {
        this.dao = recentLanguageDaoImpl;
        this.recentLanguage = recentLanguageEntity;
    }

    @Override
    public final Object call() {
        v2.r_2 roomDatabase = this.dao.__db;
        roomDatabase.c();
        try {
            // Because of insert or replace, choosing a language already stored refreshes its row.
            this.dao.__insertionAdapterOfRecentLanguageEntity.e(this.recentLanguage);
            // Skipped when the insert throws, so the end call below rolls back.
            roomDatabase.o();
            return vf.j_2.a;
        } finally {
            roomDatabase.k();
        }
    }
}
