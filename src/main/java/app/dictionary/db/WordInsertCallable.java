/*
 * Inserts one WordEntity inside a transaction, through the insertion adapter held by the
 * translation-history DAO. Returns the row id of the new row as a Long.
 */
package app.dictionary.db;

import app.entities.WordEntity;

import java.util.concurrent.Callable;

public final class WordInsertCallable implements Callable {
    public final WordEntity word;

    public final TranslationHistoryDao dao;

    public WordInsertCallable(TranslationHistoryDao translationHistoryDao, WordEntity wordEntity) {
        this.dao = translationHistoryDao;
        this.word = wordEntity;
    }

    @Override
    public final Object call() {
        androidx.room.RoomDatabase roomDatabase = this.dao.__db;
        roomDatabase.beginTransaction();
        try {
            androidx.room.EntityInsertionAdapter entityInsertionAdapter = this.dao.wordEntityInsertAdapter;
            WordEntity wordEntity = this.word;
            androidx.sqlite.db.SupportSQLiteStatement statement = entityInsertionAdapter.acquire();
            long rowId;
            try {
                // bind is protected in EntityInsertionAdapter; the adapter binds and executes the
                // insert itself.
                rowId = entityInsertionAdapter.insertAndReturnId(wordEntity);
            } finally {
                // The statement is released in a finally block, so it goes back to the adapter
                // even if the insert throws.
                entityInsertionAdapter.release(statement);
            }
            // Marking success only after the insert returns means a failed insert leaves nothing
            // committed.
            roomDatabase.setTransactionSuccessful();
            // The id is boxed because call returns Object, and this Long is the value the caller
            // receives.
            return Long.valueOf(rowId);
        } finally {
            // endTransaction runs on every path. It commits only when setTransactionSuccessful was
            // reached, and otherwise rolls back.
            roomDatabase.endTransaction();
        }
    }
}
