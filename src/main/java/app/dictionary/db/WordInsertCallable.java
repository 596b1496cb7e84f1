package app.dictionary.db;

import app.entities.WordEntity;

import java.util.concurrent.Callable;

/**
 * Inserts one word inside its own transaction and returns the new row id as a Long.
 */
public final class WordInsertCallable implements Callable {
    public final WordEntity word;

    public final TranslationHistoryDao dao;

    public WordInsertCallable(TranslationHistoryDao translationHistoryDao, WordEntity wordEntity) {
        this.dao = translationHistoryDao;
        this.word = wordEntity;
    }

    @Override
    public final Object call() {
        v2.r_2 roomDatabase = this.dao.__db;
        roomDatabase.c();
        try {
            v2.h_2 entityInsertionAdapter = this.dao.wordEntityInsertAdapter;
            WordEntity wordEntity = this.word;
            // The acquired statement must go back to the adapter even if binding or executing
            // throws, hence the inner finally.
            z2.f_2 statement = entityInsertionAdapter.a();
            long rowId;
            try {
                entityInsertionAdapter.d(statement, wordEntity);
                rowId = statement.v0();
            } finally {
                entityInsertionAdapter.c(statement);
            }
            // Marks the transaction successful; if anything above throws, this is skipped and the
            // end call below rolls back.
            roomDatabase.o();
            return Long.valueOf(rowId);
        } finally {
            roomDatabase.k();
        }
    }
}
