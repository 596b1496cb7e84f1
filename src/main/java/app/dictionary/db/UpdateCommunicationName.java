/*
 * Renames one saved conversation and clears its auto-saved flag in a single update through the
 * DAO's UpdateName statement, run inside a transaction and returning Unit.
 */
package app.dictionary.db;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateCommunicationName implements Callable<Unit> {
    public final SavedCommunicationDao dao;

    public final String name;

    public final boolean auto_saved;

    public final int id;

    public UpdateCommunicationName(final SavedCommunicationDao dao, final String name,
                            final int id) {
        this.dao = dao;
        this.name = name;
        // Renaming always marks the conversation as manually saved.
        this.auto_saved = false;
        this.id = id;
    }

    @Override
    public Unit call() {
        final SupportSQLiteStatement _stmt =
                dao.__updateAdapterOfSavedCommunicationEntity.acquire();
        // A null name is bound as SQL NULL, so the stored name is cleared rather than left
        // unchanged.
        if (name == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, name);
        }
        // The indexes follow the placeholder order of UpdateName's SQL, name=? then auto_saved=?
        // then WHERE id=?; swapping them would write the wrong values into the wrong columns.
        _stmt.bindLong(2,  auto_saved ? 1L : 0L);
        _stmt.bindLong(3, id);
        dao.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
            dao.__updateAdapterOfSavedCommunicationEntity.release(_stmt);
        }
    }
}
