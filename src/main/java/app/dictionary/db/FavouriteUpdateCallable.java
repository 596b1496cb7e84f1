package app.dictionary.db;

import java.util.concurrent.Callable;

/**
 * Sets the favourite flag of one history row through a shared update statement.
 */
public final class FavouriteUpdateCallable implements Callable {
    public final boolean favourite;
    public final int historyId;

    public final TranslationHistoryDao dao;

    public FavouriteUpdateCallable(TranslationHistoryDao translationHistoryDao, boolean z, int i) {
        this.dao = translationHistoryDao;
        this.favourite = z;
        this.historyId = i;
    }

    @Override
    public final Object call() {
        v2.v_2 sharedSQLiteStatement = this.dao.setFavouriteStatement;
        z2.f_2 statement = sharedSQLiteStatement.a();
        // Slot 1 takes the flag as 1 or 0 and slot 2 the row id; this order must match the shared
        // statement's placeholders.
        statement.D(1, this.favourite ? 1L : 0L);
        statement.D(2, (long) this.historyId);
        v2.r_2 roomDatabase = this.dao.__db;
        roomDatabase.c();
        try {
            // The statement runs inside a transaction that commits only when the next line is
            // reached.
            statement.r();
            roomDatabase.o();
            return vf.j_2.a;
        } finally {
            roomDatabase.k();
            // The statement is handed back after the transaction ends, even on failure.
            sharedSQLiteStatement.c(statement);
        }
    }
}
