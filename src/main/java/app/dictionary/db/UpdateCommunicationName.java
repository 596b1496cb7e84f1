package app.dictionary.db;

import java.util.concurrent.Callable;

import vf.Unit;

import z2.SupportSQLiteStatement;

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
                dao.__updateAdapterOfSavedCommunicationEntity.a();
        // A null name binds NULL rather than failing.
        if (name == null) {
            _stmt.b0(1);
        } else {
            _stmt.K(name, 1);
        }
        _stmt.D(2,  auto_saved ? 1L : 0L);
        _stmt.D(3, id);
        // Parameters are bound before the transaction begins; only the execution runs inside it.
        dao.__db.c();
        try {
            _stmt.r();
            dao.__db.o();
            return Unit.a;
        } finally {
            // Ending the transaction without the successful mark rolls it back; the statement is
            // released afterwards either way.
            dao.__db.k();
            dao.__updateAdapterOfSavedCommunicationEntity.c(_stmt);
        }
    }
}
