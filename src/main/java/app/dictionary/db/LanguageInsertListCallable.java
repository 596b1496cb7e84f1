/*
 * Inserts a whole list of languages in one transaction, through the insertion adapter shared by
 * the DAO, and returns Unit.
 */
package app.dictionary.db;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LanguageInsertListCallable implements Callable {
    public final List languages;

    public final LanguageDaoImpl dao;

    public LanguageInsertListCallable(LanguageDaoImpl languageDaoImpl, ArrayList arrayList) {
        this.dao = languageDaoImpl;
        this.languages = arrayList;
    }

    @Override
    public final Object call() {
        androidx.room.RoomDatabase roomDatabase = this.dao.__db;
        roomDatabase.beginTransaction();
        try {
            // The rows commit together. If any insert throws, setTransactionSuccessful is skipped
            // and endTransaction rolls back the rows already written. An empty list commits
            // nothing.
            this.dao.__insertionAdapterOfLanguageEntity.insert(this.languages);
            roomDatabase.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
