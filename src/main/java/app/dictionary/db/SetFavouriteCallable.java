package app.dictionary.db;

import java.util.concurrent.Callable;

import v2.RoomDatabase;
import v2.SharedSQLiteStatement;
import vf.Unit;
import z2.SupportSQLiteStatement;

/**
 * Sets the favourite flag on one dictionary row, chosen by local_id.
 */
public final class SetFavouriteCallable implements Callable {
    public final DictionaryDaoImpl dao;
    public final boolean favourite;
    public final int id;

    public SetFavouriteCallable(DictionaryDaoImpl dictionaryDaoImpl, boolean z, int i) {
        this.dao = dictionaryDaoImpl;
        this.favourite = z;
        this.id = i;
    }

    @Override
    public final Object call() {
        DictionaryDaoImpl dictionaryDaoImpl = this.dao;
        SharedSQLiteStatement acquire = dictionaryDaoImpl.setFavouriteStatement;
        SupportSQLiteStatement statement = acquire.a();
        // Parameters are bound before the transaction opens; index 1 is the flag and index 2 is
        // local_id.
        statement.D(1, this.favourite ? 1 : 0);
        statement.D(2, (long) this.id);
        RoomDatabase db = dictionaryDaoImpl.database;
        db.c();
        try {
            statement.r();
            // An id that matches no row updates nothing and still commits without error.
            db.o();
            return Unit.a;
        } finally {
            db.k();
            // The shared statement is returned in finally so the next caller can acquire it.
            acquire.c(statement);
        }
    }
}
